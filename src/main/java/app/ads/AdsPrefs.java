/*
 * Reads back the ad settings that AdsDataListener caches as JSON in the "Whistle" preferences,
 * with one getter per placement key: BANNER_ADS, INTERSTITIAL_ADS, NATIVE_ADS and REWARDED_AD.
 * Each getter parses the stored string with Gson into AdsClass. When the key is missing or the
 * JSON can't be parsed, it returns an AdsClass holding four empty strings, so callers never
 * receive null.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AdsPrefs {
    public static final AdsClass getBannerAds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = preferences.getString("BANNER_ADS", null);
        AdsClass adsClass;
        try {
            // Malformed JSON makes Gson throw, which lands in the same fallback as a missing key.
            adsClass = gson.fromJson(json, AdsClass.class);
            // no stored value parses to null, which falls back to the defaults
            Objects.requireNonNull(adsClass, "gson.fromJson(json, AdsClass::class.java)");
        } catch (Exception e) {
            adsClass = new AdsClass("", "", "", "");
        }

        return adsClass;
    }

    public static final AdsClass getInterstitialAds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = preferences.getString("INTERSTITIAL_ADS", null);
        AdsClass adsClass;
        try {
            adsClass = gson.fromJson(json, AdsClass.class);
            Objects.requireNonNull(adsClass, "gson.fromJson(json, AdsClass::class.java)");
        } catch (Exception e) {
            adsClass = new AdsClass("", "", "", "");
        }

        return adsClass;
    }

    public static final AdsClass getNativeAds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = preferences.getString("NATIVE_ADS", null);
        AdsClass adsClass;
        try {
            adsClass = gson.fromJson(json, AdsClass.class);
            Objects.requireNonNull(adsClass, "gson.fromJson(json, AdsClass::class.java)");
        } catch (Exception e) {
            adsClass = new AdsClass("", "", "", "");
        }

        return adsClass;
    }

    public static final AdsClass getRewardedAd(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("Whistle", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = preferences.getString("REWARDED_AD", null);
        AdsClass adsClass;
        try {
            adsClass = gson.fromJson(json, AdsClass.class);
            Objects.requireNonNull(adsClass, "gson.fromJson(json, AdsClass::class.java)");
        } catch (Exception e) {
            adsClass = new AdsClass("", "", "", "");
        }

        return adsClass;
    }

    public static final class AdsClass {
        @SerializedName("ad_id")
        public String adId = "";

        @SerializedName("ad_title")
        public String adTitle = "";

        @SerializedName("ad_type")
        public String adType = "";

        @SerializedName("ad_status")
        public String adStatus = "";

        public AdsClass(
                String adId,
                String adTitle,
                String adType,
                String adStatus) {
            this.adId = adId;
            this.adTitle = adTitle;
            this.adType = adType;
            this.adStatus = adStatus;
        }

        /**
         * Used for "status" rows; adType and adStatus keep their "" initializers.
         */
        public AdsClass(
                String adId,
                String adTitle) {
            this.adId = adId;
            this.adTitle = adTitle;
        }

        @Override
        public String toString() {
            // Leaves out the class name; null fields print as null.
            return "adId='" + this.adId + '\'' +
                    ", adTitle='" + this.adTitle + '\'' +
                    ", adType='" + this.adType + '\'' +
                    ", adStatus='" + this.adStatus + '\'';
        }
    }

}
