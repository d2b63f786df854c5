#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs, puts their classes on the class path,
# makes R with Debian's aapt and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
root=$(pwd)
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/aapt $t/generated-test-resources/com/android/tools

res_dirs=() packages=()
IFS=: read -ra main_aars < <(cat $t/aar-main.txt; echo)
IFS=: read -ra test_aars < <(cat $t/aar-test.txt; echo)
for aar in "${main_aars[@]}"; do
    [ -n "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        # aapt v1 rejects these two forms in library values: fix the unpacked copy only.
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
                's/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g; s/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g; s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
        fi
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "${test_aars[@]}"; do
    [ -n "$aar" ] || continue
    case ":$(cat $t/aar-main.txt):" in *":$aar:"*) continue ;; esac
    tmp=$t/aar/test-$(basename "$aar" .aar)
    unzip -qo "$aar" classes.jar -d "$tmp"
    unzip -qo "$tmp/classes.jar" -d $t/test-classes
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/aapt \
    --extra-packages "$extra" -F $t/resources.ap_

cat > $t/generated-test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.selrator.findphonebywhistle
EOF
