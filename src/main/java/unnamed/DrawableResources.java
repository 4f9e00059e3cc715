/*
 * Holds int constants for drawable resources, one number per name, for code that needs to refer to
 * an image by number. Read from top to bottom, the names sort alphabetically and the values rise
 * strictly, so all of them are distinct. A new entry keeps both orders only if it is placed by
 * name and given a value between its neighbours.
 */
package unnamed;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant
 * that the Java compiler copies into each class reading it. Changing a value here therefore does
 * not reach a caller until that caller is recompiled.
 */
public final class DrawableResources {

	/**
	 * The first run climbs by exactly one per line, from 0x7f020000 to 0x7f02006f at
	 * abs__toast_frame, which gives 112 constants with no value skipped.
	 */
	public static final int abs__ab_bottom_solid_dark_holo=0x7f020000;
	/**
	 * abs__ab_bottom_solid has a third inverse form between its dark and light forms. So here,
	 * unlike every other dark/light pair in the class, the light value is the dark value plus two,
	 * not plus one.
	 */
	public static final int abs__ab_bottom_solid_inverse_holo=0x7f020001;
	public static final int abs__ab_bottom_solid_light_holo=0x7f020002;
	public static final int abs__ab_bottom_transparent_dark_holo=0x7f020003;
	public static final int abs__ab_bottom_transparent_light_holo=0x7f020004;
	public static final int abs__ab_share_pack_holo_dark=0x7f020005;
	public static final int abs__ab_share_pack_holo_light=0x7f020006;
	public static final int abs__ab_solid_dark_holo=0x7f020007;
	public static final int abs__ab_solid_light_holo=0x7f020008;
	public static final int abs__ab_solid_shadow_holo=0x7f020009;
	public static final int abs__ab_stacked_solid_dark_holo=0x7f02000a;
	public static final int abs__ab_stacked_solid_light_holo=0x7f02000b;
	public static final int abs__ab_stacked_transparent_dark_holo=0x7f02000c;
	public static final int abs__ab_stacked_transparent_light_holo=0x7f02000d;
	public static final int abs__ab_transparent_dark_holo=0x7f02000e;
	public static final int abs__ab_transparent_light_holo=0x7f02000f;
	/**
	 * From here on, each name ending in _dark is followed directly by its _light twin, whose value
	 * is one higher: for example 0x7f020010 and 0x7f020011.
	 */
	public static final int abs__activated_background_holo_dark=0x7f020010;
	public static final int abs__activated_background_holo_light=0x7f020011;
	public static final int abs__btn_cab_done_default_holo_dark=0x7f020012;
	public static final int abs__btn_cab_done_default_holo_light=0x7f020013;
	public static final int abs__btn_cab_done_focused_holo_dark=0x7f020014;
	public static final int abs__btn_cab_done_focused_holo_light=0x7f020015;
	public static final int abs__btn_cab_done_holo_dark=0x7f020016;
	public static final int abs__btn_cab_done_holo_light=0x7f020017;
	public static final int abs__btn_cab_done_pressed_holo_dark=0x7f020018;
	public static final int abs__btn_cab_done_pressed_holo_light=0x7f020019;
	public static final int abs__cab_background_bottom_holo_dark=0x7f02001a;
	public static final int abs__cab_background_bottom_holo_light=0x7f02001b;
	public static final int abs__cab_background_top_holo_dark=0x7f02001c;
	public static final int abs__cab_background_top_holo_light=0x7f02001d;
	public static final int abs__ic_ab_back_holo_dark=0x7f02001e;
	public static final int abs__ic_ab_back_holo_light=0x7f02001f;
	public static final int abs__ic_cab_done_holo_dark=0x7f020020;
	public static final int abs__ic_cab_done_holo_light=0x7f020021;
	/**
	 * abs__ic_clear, abs__ic_go, abs__ic_search and abs__ic_voice_search have _holo_light
	 * companions but no _holo_dark one, so code that picks a constant by suffix finds no dark
	 * match for them.
	 */
	public static final int abs__ic_clear=0x7f020022;
	public static final int abs__ic_clear_disabled=0x7f020023;
	public static final int abs__ic_clear_holo_light=0x7f020024;
	public static final int abs__ic_clear_normal=0x7f020025;
	public static final int abs__ic_clear_search_api_disabled_holo_light=0x7f020026;
	public static final int abs__ic_clear_search_api_holo_light=0x7f020027;
	public static final int abs__ic_commit_search_api_holo_dark=0x7f020028;
	public static final int abs__ic_commit_search_api_holo_light=0x7f020029;
	public static final int abs__ic_go=0x7f02002a;
	public static final int abs__ic_go_search_api_holo_light=0x7f02002b;
	public static final int abs__ic_menu_moreoverflow_holo_dark=0x7f02002c;
	public static final int abs__ic_menu_moreoverflow_holo_light=0x7f02002d;
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark=0x7f02002e;
	public static final int abs__ic_menu_moreoverflow_normal_holo_light=0x7f02002f;
	public static final int abs__ic_menu_share_holo_dark=0x7f020030;
	public static final int abs__ic_menu_share_holo_light=0x7f020031;
	public static final int abs__ic_search=0x7f020032;
	public static final int abs__ic_search_api_holo_light=0x7f020033;
	public static final int abs__ic_voice_search=0x7f020034;
	public static final int abs__ic_voice_search_api_holo_light=0x7f020035;
	public static final int abs__item_background_holo_dark=0x7f020036;
	public static final int abs__item_background_holo_light=0x7f020037;
	/**
	 * abs__list_activated_holo, abs__list_focused_holo and abs__list_longpressed_holo each come in
	 * a single form with no _dark or _light suffix, placed among the paired list_ names by
	 * alphabetical order.
	 */
	public static final int abs__list_activated_holo=0x7f020038;
	public static final int abs__list_divider_holo_dark=0x7f020039;
	public static final int abs__list_divider_holo_light=0x7f02003a;
	public static final int abs__list_focused_holo=0x7f02003b;
	public static final int abs__list_longpressed_holo=0x7f02003c;
	public static final int abs__list_pressed_holo_dark=0x7f02003d;
	public static final int abs__list_pressed_holo_light=0x7f02003e;
	public static final int abs__list_selector_background_transition_holo_dark=0x7f02003f;
	public static final int abs__list_selector_background_transition_holo_light=0x7f020040;
	public static final int abs__list_selector_disabled_holo_dark=0x7f020041;
	public static final int abs__list_selector_disabled_holo_light=0x7f020042;
	public static final int abs__list_selector_holo_dark=0x7f020043;
	public static final int abs__list_selector_holo_light=0x7f020044;
	public static final int abs__menu_dropdown_panel_holo_dark=0x7f020045;
	public static final int abs__menu_dropdown_panel_holo_light=0x7f020046;
	public static final int abs__progress_bg_holo_dark=0x7f020047;
	public static final int abs__progress_bg_holo_light=0x7f020048;
	public static final int abs__progress_horizontal_holo_dark=0x7f020049;
	public static final int abs__progress_horizontal_holo_light=0x7f02004a;
	public static final int abs__progress_medium_holo=0x7f02004b;
	public static final int abs__progress_primary_holo_dark=0x7f02004c;
	public static final int abs__progress_primary_holo_light=0x7f02004d;
	public static final int abs__progress_secondary_holo_dark=0x7f02004e;
	public static final int abs__progress_secondary_holo_light=0x7f02004f;
	public static final int abs__search_dropdown_dark=0x7f020050;
	public static final int abs__search_dropdown_light=0x7f020051;
	/**
	 * The two spinner_48 names and abs__progress_medium_holo likewise have no dark/light split.
	 */
	public static final int abs__spinner_48_inner_holo=0x7f020052;
	public static final int abs__spinner_48_outer_holo=0x7f020053;
	public static final int abs__spinner_ab_default_holo_dark=0x7f020054;
	public static final int abs__spinner_ab_default_holo_light=0x7f020055;
	public static final int abs__spinner_ab_disabled_holo_dark=0x7f020056;
	public static final int abs__spinner_ab_disabled_holo_light=0x7f020057;
	public static final int abs__spinner_ab_focused_holo_dark=0x7f020058;
	public static final int abs__spinner_ab_focused_holo_light=0x7f020059;
	public static final int abs__spinner_ab_holo_dark=0x7f02005a;
	public static final int abs__spinner_ab_holo_light=0x7f02005b;
	public static final int abs__spinner_ab_pressed_holo_dark=0x7f02005c;
	public static final int abs__spinner_ab_pressed_holo_light=0x7f02005d;
	/**
	 * The five abs__tab_ names are single forms too, so tab drawables cannot be chosen by a theme
	 * suffix.
	 */
	public static final int abs__tab_indicator_ab_holo=0x7f02005e;
	public static final int abs__tab_selected_focused_holo=0x7f02005f;
	public static final int abs__tab_selected_holo=0x7f020060;
	public static final int abs__tab_selected_pressed_holo=0x7f020061;
	public static final int abs__tab_unselected_pressed_holo=0x7f020062;
	public static final int abs__textfield_search_default_holo_dark=0x7f020063;
	public static final int abs__textfield_search_default_holo_light=0x7f020064;
	public static final int abs__textfield_search_right_default_holo_dark=0x7f020065;
	public static final int abs__textfield_search_right_default_holo_light=0x7f020066;
	public static final int abs__textfield_search_right_selected_holo_dark=0x7f020067;
	public static final int abs__textfield_search_right_selected_holo_light=0x7f020068;
	public static final int abs__textfield_search_selected_holo_dark=0x7f020069;
	public static final int abs__textfield_search_selected_holo_light=0x7f02006a;
	public static final int abs__textfield_searchview_holo_dark=0x7f02006b;
	public static final int abs__textfield_searchview_holo_light=0x7f02006c;
	public static final int abs__textfield_searchview_right_holo_dark=0x7f02006d;
	public static final int abs__textfield_searchview_right_holo_light=0x7f02006e;
	public static final int abs__toast_frame=0x7f02006f;
	/**
	 * Values resume at 0x7f020073, so 0x7f020070 to 0x7f020072 match no constant in this class.
	 * The draw1 to draw3 names also appear in IdResources with different values, so the class
	 * qualifier decides which number a caller gets.
	 */
	public static final int draw1=0x7f020073;
	public static final int draw2=0x7f020074;
	public static final int draw3=0x7f020075;
	public static final int icon=0x7f020076;
	public static final int more=0x7f020077;
}
