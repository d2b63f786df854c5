/*
 * Holds named int constants and nothing else, with no methods and no instance state. Most fields
 * get a literal in their declaration, which makes them compile-time constants, while twelve are
 * blank finals that get their values in the static initializer at the end of the class. Values
 * ascend in declaration order and no two fields share one, so the table forms runs of consecutive
 * numbers such as 2131100408 through 2131100485. The only work at run time is class
 * initialization, which the JVM performs once, before the first read of a blank-final field.
 */
package app.resource;

/**
 * Declared final, so no subclass can add fields under this type. No constructor is declared, so
 * Java supplies a public no-argument one, but an instance would carry no state.
 */
public final class DimenRes {
    
    /**
     * A static final int given a literal here is a constant variable in Java's sense. javac copies
     * the value into every class that reads it, so a changed number here reaches those readers
     * only when they are recompiled. Such a field may also serve as a switch case label or an
     * annotation element value.
     */
    public static final int abc_action_bar_content_inset_material = 2131100408;
    public static final int abc_action_bar_content_inset_with_nav = 2131100409;
    public static final int abc_action_bar_default_height_material = 2131100410;
    public static final int abc_action_bar_default_padding_end_material = 2131100411;
    public static final int abc_action_bar_default_padding_start_material = 2131100412;
    public static final int abc_action_bar_elevation_material = 2131100413;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100414;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100415;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100416;
    /**
     * Blank final: with no initializer here, its value comes only from the static block below, so
     * it is not a compile-time constant. Readers load it through the field at run time, which
     * first triggers initialization of this class, and it cannot be a switch case label. Its value
     * 2131100417, with 2131100418 on the next line, fills the step between 2131100416 above and
     * 2131100419 below.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100419;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100420;
    public static final int abc_action_button_min_height_material = 2131100421;
    public static final int abc_action_button_min_width_material = 2131100422;
    public static final int abc_action_button_min_width_overflow_material = 2131100423;
    public static final int abc_alert_dialog_button_bar_height = 2131100424;
    public static final int abc_alert_dialog_button_dimen = 2131100425;
    public static final int abc_button_inset_horizontal_material = 2131100426;
    public static final int abc_button_inset_vertical_material = 2131100427;
    public static final int abc_button_padding_horizontal_material = 2131100428;
    public static final int abc_button_padding_vertical_material = 2131100429;
    /**
     * Another blank-final pair. The static block gives them 2131100430 and 2131100431, which keeps
     * the run unbroken from 2131100429 on the previous line to 2131100432 on the next.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100432;
    public static final int abc_control_inset_material = 2131100433;
    public static final int abc_control_padding_material = 2131100434;
    public static final int abc_dialog_corner_radius_material = 2131100435;
    public static final int abc_dialog_fixed_height_major = 2131100436;
    public static final int abc_dialog_fixed_height_minor = 2131100437;
    public static final int abc_dialog_fixed_width_major = 2131100438;
    public static final int abc_dialog_fixed_width_minor = 2131100439;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100440;
    public static final int abc_dialog_list_padding_top_no_title = 2131100441;
    public static final int abc_dialog_min_width_major = 2131100442;
    public static final int abc_dialog_min_width_minor = 2131100443;
    public static final int abc_dialog_padding_material = 2131100444;
    public static final int abc_dialog_padding_top_material = 2131100445;
    public static final int abc_dialog_title_divider_material = 2131100446;
    public static final int abc_disabled_alpha_material_dark = 2131100447;
    public static final int abc_disabled_alpha_material_light = 2131100448;
    /**
     * Blank finals assigned 2131100449 and 2131100450 in the static block, between the inline
     * neighbours 2131100448 and 2131100451.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100451;
    public static final int abc_edit_text_inset_bottom_material = 2131100452;
    public static final int abc_edit_text_inset_horizontal_material = 2131100453;
    public static final int abc_edit_text_inset_top_material = 2131100454;
    public static final int abc_floating_window_z = 2131100455;
    public static final int abc_list_item_height_large_material = 2131100456;
    public static final int abc_list_item_height_material = 2131100457;
    public static final int abc_list_item_height_small_material = 2131100458;
    public static final int abc_list_item_padding_horizontal_material = 2131100459;
    public static final int abc_panel_menu_list_width = 2131100460;
    public static final int abc_progress_bar_height_material = 2131100461;
    /**
     * Assigned 2131100462 and 2131100463 in the static block, which fits them between 2131100461
     * above and 2131100464 below.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100464;
    public static final int abc_seekbar_track_progress_height_material = 2131100465;
    public static final int abc_select_dialog_padding_start_material = 2131100466;
    public static final int abc_switch_padding = 2131100467;
    public static final int abc_text_size_body_1_material = 2131100468;
    public static final int abc_text_size_body_2_material = 2131100469;
    public static final int abc_text_size_button_material = 2131100470;
    public static final int abc_text_size_caption_material = 2131100471;
    public static final int abc_text_size_display_1_material = 2131100472;
    public static final int abc_text_size_display_2_material = 2131100473;
    public static final int abc_text_size_display_3_material = 2131100474;
    public static final int abc_text_size_display_4_material = 2131100475;
    public static final int abc_text_size_headline_material = 2131100476;
    public static final int abc_text_size_large_material = 2131100477;
    public static final int abc_text_size_medium_material = 2131100478;
    public static final int abc_text_size_menu_header_material = 2131100479;
    public static final int abc_text_size_menu_material = 2131100480;
    public static final int abc_text_size_small_material = 2131100481;
    public static final int abc_text_size_subhead_material = 2131100482;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100483;
    public static final int abc_text_size_title_material = 2131100484;
    public static final int abc_text_size_title_material_toolbar = 2131100485;
    /**
     * A new run starts here at 2131100488, above 2131100485 on the previous line, so values still
     * rise in declaration order and stay distinct.
     */
    public static final int compat_button_inset_horizontal_material = 2131100488;
    public static final int compat_button_inset_vertical_material = 2131100489;
    public static final int compat_button_padding_horizontal_material = 2131100490;
    public static final int compat_button_padding_vertical_material = 2131100491;
    public static final int compat_control_corner_material = 2131100492;
    public static final int compat_notification_large_icon_max_height = 2131100493;
    public static final int compat_notification_large_icon_max_width = 2131100494;
    public static final int disabled_alpha_material_dark = 2131100495;
    public static final int disabled_alpha_material_light = 2131100496;
    /**
     * This run covers 2131100521 through 2131100527, one step per field.
     */
    public static final int highlight_alpha_material_colored = 2131100521;
    public static final int highlight_alpha_material_dark = 2131100522;
    public static final int highlight_alpha_material_light = 2131100523;
    public static final int hint_alpha_material_dark = 2131100524;
    public static final int hint_alpha_material_light = 2131100525;
    public static final int hint_pressed_alpha_material_dark = 2131100526;
    public static final int hint_pressed_alpha_material_light = 2131100527;
    /**
     * Fifteen fields from 2131100534 to 2131100548, each one greater than the field before it.
     */
    public static final int notification_action_icon_size = 2131100534;
    public static final int notification_action_text_size = 2131100535;
    public static final int notification_big_circle_margin = 2131100536;
    public static final int notification_content_margin_start = 2131100537;
    public static final int notification_large_icon_height = 2131100538;
    public static final int notification_large_icon_width = 2131100539;
    public static final int notification_main_column_padding_top = 2131100540;
    public static final int notification_media_narrow_margin = 2131100541;
    public static final int notification_right_icon_size = 2131100542;
    public static final int notification_right_side_padding_top = 2131100543;
    public static final int notification_small_icon_background_padding = 2131100544;
    public static final int notification_small_icon_size_as_large = 2131100545;
    public static final int notification_subtext_size = 2131100546;
    public static final int notification_top_pad = 2131100547;
    public static final int notification_top_pad_large_text = 2131100548;
    /**
     * The last run spans 2131100553 to 2131100560. The inline values here are 2131100553 to
     * 2131100555 and 2131100558, and the static block supplies the other four.
     */
    public static final int tooltip_corner_radius = 2131100553;
    public static final int tooltip_horizontal_padding = 2131100554;
    public static final int tooltip_margin = 2131100555;
    /**
     * Blank finals set to 2131100556 and 2131100557, on either side of nothing but the inline
     * 2131100555 above and 2131100558 below.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100558;
    /**
     * These two get 2131100559 and 2131100560 from the static block, the largest values in the
     * class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;
    
    static {
        // Assigns each of the twelve blank finals exactly once. Java rejects the class at compile
        // time if one is left unassigned or assigned twice. The assignments do not depend on each
        // other, so their order changes no result. The JVM runs this block once, under its
        // class-initialization lock, before any thread can read these fields.
        abc_action_bar_stacked_max_height = 2131100417;
        abc_action_bar_stacked_tab_max_width = 2131100418;
        abc_cascading_menus_min_smallest_width = 2131100430;
        abc_config_prefDialogWidth = 2131100431;
        abc_dropdownitem_icon_width = 2131100449;
        abc_dropdownitem_text_padding_left = 2131100450;
        // The search-view pair fills 2131100462 and 2131100463, so no value here matches one
        // already given inline above.
        abc_search_view_preferred_height = 2131100462;
        abc_search_view_preferred_width = 2131100463;
        // The tooltip assignments 2131100556 and 2131100557 straddle nothing but the inline
        // 2131100558, and 2131100559 and 2131100560 continue past it.
        tooltip_precise_anchor_extra_offset = 2131100556;
        tooltip_precise_anchor_threshold = 2131100557;
        tooltip_y_offset_non_touch = 2131100559;
        tooltip_y_offset_touch = 2131100560;
    }
}
