/*
 * Holds named int identifiers for sizes, paddings, margins, alpha levels and text sizes, as public
 * static final fields that other code reads by name. Most fields get their value in the
 * declaration, so they are compile-time constants that javac copies into every class that reads
 * them. Twelve fields are declared blank and assigned once in the static initializer, so their
 * values are read from this class at run time. Every value shown is distinct, and the values rise
 * in declaration order, with the static-block values filling the gaps between the inline ones.
 */
package app.resources;

/**
 * The class is final and has only static fields, so subclassing it is ruled out and nothing
 * depends on an instance.
 */
public final class Dimen {
   /**
    * The initializer is a constant expression, so a caller compiled against this field holds
    * 2131165186 itself. Changing the number here does not reach that caller until the caller is
    * recompiled as well.
    */
   public static final int abc_action_bar_content_inset_material = 2131165186;
   public static final int abc_action_bar_content_inset_with_nav = 2131165187;
   public static final int abc_action_bar_default_height_material = 2131165188;
   public static final int abc_action_bar_default_padding_end_material = 2131165189;
   public static final int abc_action_bar_default_padding_start_material = 2131165190;
   public static final int abc_action_bar_elevation_material = 2131165191;
   public static final int abc_action_bar_icon_vertical_padding_material = 2131165192;
   public static final int abc_action_bar_overflow_padding_end_material = 2131165193;
   public static final int abc_action_bar_overflow_padding_start_material = 2131165194;
   /**
    * Blank final: its value, 2131165195, is assigned in the static block below. That makes it a
    * non-constant expression, so it cannot serve as a switch case label, and each read goes
    * through this class and triggers its initialization.
    */
   public static final int abc_action_bar_stacked_max_height;
   public static final int abc_action_bar_stacked_tab_max_width;
   public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;
   public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;
   public static final int abc_action_button_min_height_material = 2131165199;
   public static final int abc_action_button_min_width_material = 2131165200;
   public static final int abc_action_button_min_width_overflow_material = 2131165201;
   public static final int abc_alert_dialog_button_bar_height = 2131165202;
   public static final int abc_alert_dialog_button_dimen = 2131165203;
   public static final int abc_button_inset_horizontal_material = 2131165204;
   public static final int abc_button_inset_vertical_material = 2131165205;
   public static final int abc_button_padding_horizontal_material = 2131165206;
   public static final int abc_button_padding_vertical_material = 2131165207;
   /**
    * Another blank pair. The static block gives it 2131165208 and 2131165209, the two numbers
    * missing between 2131165207 above and 2131165210 below.
    */
   public static final int abc_cascading_menus_min_smallest_width;
   public static final int abc_config_prefDialogWidth;
   public static final int abc_control_corner_material = 2131165210;
   public static final int abc_control_inset_material = 2131165211;
   public static final int abc_control_padding_material = 2131165212;
   public static final int abc_dialog_corner_radius_material = 2131165213;
   public static final int abc_dialog_fixed_height_major = 2131165214;
   public static final int abc_dialog_fixed_height_minor = 2131165215;
   public static final int abc_dialog_fixed_width_major = 2131165216;
   public static final int abc_dialog_fixed_width_minor = 2131165217;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165218;
   public static final int abc_dialog_list_padding_top_no_title = 2131165219;
   public static final int abc_dialog_min_width_major = 2131165220;
   public static final int abc_dialog_min_width_minor = 2131165221;
   public static final int abc_dialog_padding_material = 2131165222;
   public static final int abc_dialog_padding_top_material = 2131165223;
   public static final int abc_dialog_title_divider_material = 2131165224;
   /**
    * The dark and light variants have consecutive numbers, 2131165225 and 2131165226. Nothing in
    * this class promises that adjacency, so code should name the field it wants rather than derive
    * one identifier from another by arithmetic.
    */
   public static final int abc_disabled_alpha_material_dark = 2131165225;
   public static final int abc_disabled_alpha_material_light = 2131165226;
   /**
    * Blank pair filled with 2131165227 and 2131165228, between 2131165226 above and 2131165229
    * below.
    */
   public static final int abc_dropdownitem_icon_width;
   public static final int abc_dropdownitem_text_padding_left;
   public static final int abc_dropdownitem_text_padding_right = 2131165229;
   public static final int abc_edit_text_inset_bottom_material = 2131165230;
   public static final int abc_edit_text_inset_horizontal_material = 2131165231;
   public static final int abc_edit_text_inset_top_material = 2131165232;
   public static final int abc_floating_window_z = 2131165233;
   public static final int abc_list_item_height_large_material = 2131165234;
   public static final int abc_list_item_height_material = 2131165235;
   public static final int abc_list_item_height_small_material = 2131165236;
   public static final int abc_list_item_padding_horizontal_material = 2131165237;
   public static final int abc_panel_menu_list_width = 2131165238;
   public static final int abc_progress_bar_height_material = 2131165239;
   /**
    * Blank pair filled with 2131165240 and 2131165241. This keeps the run from 2131165229 to
    * 2131165263 free of holes.
    */
   public static final int abc_search_view_preferred_height;
   public static final int abc_search_view_preferred_width;
   public static final int abc_seekbar_track_background_height_material = 2131165242;
   public static final int abc_seekbar_track_progress_height_material = 2131165243;
   public static final int abc_select_dialog_padding_start_material = 2131165244;
   public static final int abc_switch_padding = 2131165245;
   /**
    * The text sizes form an unbroken inline run, 2131165246 through 2131165263. Adding a field in
    * the middle with a new number would break the ascending order that the rest of the class
    * keeps.
    */
   public static final int abc_text_size_body_1_material = 2131165246;
   public static final int abc_text_size_body_2_material = 2131165247;
   public static final int abc_text_size_button_material = 2131165248;
   public static final int abc_text_size_caption_material = 2131165249;
   public static final int abc_text_size_display_1_material = 2131165250;
   public static final int abc_text_size_display_2_material = 2131165251;
   public static final int abc_text_size_display_3_material = 2131165252;
   public static final int abc_text_size_display_4_material = 2131165253;
   public static final int abc_text_size_headline_material = 2131165254;
   public static final int abc_text_size_large_material = 2131165255;
   public static final int abc_text_size_medium_material = 2131165256;
   public static final int abc_text_size_menu_header_material = 2131165257;
   public static final int abc_text_size_menu_material = 2131165258;
   public static final int abc_text_size_small_material = 2131165259;
   public static final int abc_text_size_subhead_material = 2131165260;
   public static final int abc_text_size_subtitle_material_toolbar = 2131165261;
   public static final int abc_text_size_title_material = 2131165262;
   public static final int abc_text_size_title_material_toolbar = 2131165263;
   /**
    * The sequence jumps here from 2131165263 to 2131165271. No field in this class uses the
    * skipped numbers.
    */
   public static final int compat_button_inset_horizontal_material = 2131165271;
   public static final int compat_button_inset_vertical_material = 2131165272;
   public static final int compat_button_padding_horizontal_material = 2131165273;
   public static final int compat_button_padding_vertical_material = 2131165274;
   public static final int compat_control_corner_material = 2131165275;
   public static final int compat_notification_large_icon_max_height = 2131165276;
   public static final int compat_notification_large_icon_max_width = 2131165277;
   /**
    * A second jump, from 2131165277 to 2131165325. The dark and light pair follows the same
    * consecutive pattern as the abc_ pair above.
    */
   public static final int disabled_alpha_material_dark = 2131165325;
   public static final int disabled_alpha_material_light = 2131165326;
   public static final int highlight_alpha_material_colored = 2131165347;
   public static final int highlight_alpha_material_dark = 2131165348;
   public static final int highlight_alpha_material_light = 2131165349;
   public static final int hint_alpha_material_dark = 2131165350;
   public static final int hint_alpha_material_light = 2131165351;
   public static final int hint_pressed_alpha_material_dark = 2131165352;
   public static final int hint_pressed_alpha_material_light = 2131165353;
   /**
    * The notification fields run without a gap from 2131165509 to 2131165523, all assigned inline.
    */
   public static final int notification_action_icon_size = 2131165509;
   public static final int notification_action_text_size = 2131165510;
   public static final int notification_big_circle_margin = 2131165511;
   public static final int notification_content_margin_start = 2131165512;
   public static final int notification_large_icon_height = 2131165513;
   public static final int notification_large_icon_width = 2131165514;
   public static final int notification_main_column_padding_top = 2131165515;
   public static final int notification_media_narrow_margin = 2131165516;
   public static final int notification_right_icon_size = 2131165517;
   public static final int notification_right_side_padding_top = 2131165518;
   public static final int notification_small_icon_background_padding = 2131165519;
   public static final int notification_small_icon_size_as_large = 2131165520;
   public static final int notification_subtext_size = 2131165521;
   public static final int notification_top_pad = 2131165522;
   public static final int notification_top_pad_large_text = 2131165523;
   /**
    * In the tooltip group, inline and blank fields alternate. 2131165531 to 2131165533 are inline,
    * 2131165534 and 2131165535 come from the static block, 2131165536 is inline, and 2131165537
    * and 2131165538 come from the static block again.
    */
   public static final int tooltip_corner_radius = 2131165531;
   public static final int tooltip_horizontal_padding = 2131165532;
   public static final int tooltip_margin = 2131165533;
   /**
    * Blank pair, assigned 2131165534 and 2131165535 in the static block.
    */
   public static final int tooltip_precise_anchor_extra_offset;
   public static final int tooltip_precise_anchor_threshold;
   public static final int tooltip_vertical_padding = 2131165536;
   /**
    * These two blanks receive the highest values in the class, 2131165537 and 2131165538.
    */
   public static final int tooltip_y_offset_non_touch;
   public static final int tooltip_y_offset_touch;

   static {
      // Runs once, when the JVM initializes the class. Each blank final above must be assigned
      // exactly once here, or javac rejects the class. The assignments read nothing from each
      // other, so their order has no effect. Only a reader reached during a circular class
      // initialization could see a blank field still at 0, and the inline constants cannot be seen
      // that way.
      abc_action_bar_stacked_max_height = 2131165195;
      abc_action_bar_stacked_tab_max_width = 2131165196;
      abc_cascading_menus_min_smallest_width = 2131165208;
      abc_config_prefDialogWidth = 2131165209;
      abc_dropdownitem_icon_width = 2131165227;
      abc_dropdownitem_text_padding_left = 2131165228;
      abc_search_view_preferred_height = 2131165240;
      abc_search_view_preferred_width = 2131165241;
      tooltip_precise_anchor_extra_offset = 2131165534;
      tooltip_precise_anchor_threshold = 2131165535;
      // These close the sequence at 2131165538. A new tooltip identifier added after them keeps
      // the ascending order only if its value is above this one.
      tooltip_y_offset_non_touch = 2131165537;
      tooltip_y_offset_touch = 2131165538;
   }
}
