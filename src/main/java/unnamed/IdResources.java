/*
 * Holds int constants used as item identifiers. They are listed roughly by name, but their values
 * are in no matching order. All values are distinct and fall between 0x7f0a0000 and 0x7f0a0047,
 * though some numbers in that span are unused, so finding a name from a value means scanning every
 * field.
 */
package unnamed;

/**
 * These are compile-time constants, so readers keep copies made when they were compiled and must
 * be rebuilt after any value here changes.
 */
public final class IdResources {

	public static final int abs__action_bar=0x7f0a0025;
	/**
	 * abs__action_bar_container (0x7f0a0024) comes after abs__action_bar (0x7f0a0025) but has the
	 * lower value, which shows that name order and value order differ here.
	 */
	public static final int abs__action_bar_container=0x7f0a0024;
	public static final int abs__action_bar_subtitle=0x7f0a0016;
	public static final int abs__action_bar_title=0x7f0a0015;
	public static final int abs__action_context_bar=0x7f0a0026;
	public static final int abs__action_menu_divider=0x7f0a0000;
	public static final int abs__action_menu_presenter=0x7f0a0001;
	public static final int abs__action_mode_bar=0x7f0a002a;
	public static final int abs__action_mode_bar_stub=0x7f0a0029;
	public static final int abs__action_mode_close_button=0x7f0a0019;
	public static final int abs__activity_chooser_view_content=0x7f0a001a;
	public static final int abs__checkbox=0x7f0a0021;
	public static final int abs__content=0x7f0a0027;
	public static final int abs__default_activity_button=0x7f0a001d;
	public static final int abs__expand_activities_button=0x7f0a001b;
	public static final int abs__home=0x7f0a0002;
	public static final int abs__icon=0x7f0a001f;
	public static final int abs__image=0x7f0a001c;
	public static final int abs__imageButton=0x7f0a0017;
	public static final int abs__list_item=0x7f0a001e;
	public static final int abs__progress_circular=0x7f0a0003;
	public static final int abs__progress_horizontal=0x7f0a0004;
	public static final int abs__radio=0x7f0a0022;
	public static final int abs__search_badge=0x7f0a002d;
	public static final int abs__search_bar=0x7f0a002c;
	public static final int abs__search_button=0x7f0a002e;
	public static final int abs__search_close_btn=0x7f0a0033;
	public static final int abs__search_edit_frame=0x7f0a002f;
	public static final int abs__search_go_btn=0x7f0a0035;
	public static final int abs__search_mag_icon=0x7f0a0030;
	public static final int abs__search_plate=0x7f0a0031;
	public static final int abs__search_src_text=0x7f0a0032;
	public static final int abs__search_voice_btn=0x7f0a0036;
	public static final int abs__shortcut=0x7f0a0023;
	public static final int abs__split_action_bar=0x7f0a0028;
	public static final int abs__submit_area=0x7f0a0034;
	public static final int abs__textButton=0x7f0a0018;
	public static final int abs__title=0x7f0a0020;
	public static final int abs__up=0x7f0a0005;
	public static final int animation_layout_content=0x7f0a0006;
	public static final int animation_layout_sidebar=0x7f0a0007;
	public static final int disableHome=0x7f0a000e;
	/**
	 * draw1, draw2 and draw3 share names with DrawableResources constants but hold different
	 * values, and each is followed by its draw*icon entry, one value higher. Static on-demand
	 * imports of both classes would make the bare names ambiguous.
	 */
	public static final int draw1=0x7f0a003f;
	public static final int draw1icon=0x7f0a0040;
	public static final int draw2=0x7f0a0041;
	public static final int draw2icon=0x7f0a0042;
	public static final int draw3=0x7f0a0043;
	public static final int draw3icon=0x7f0a0044;
	public static final int edit_query=0x7f0a002b;
	/**
	 * fragmentContainer is listed before animation_layout, and iconproimg before iconpro, although
	 * both sort the other way. New entries therefore cannot rely on the listing being strictly
	 * alphabetical.
	 */
	public static final int fragmentContainer=0x7f0a0039;
	public static final int animation_layout=0x7f0a003a;
	public static final int homeAsUp=0x7f0a000f;
	public static final int iconproimg=0x7f0a0046;
	public static final int iconpro=0x7f0a0045;
	public static final int listMode=0x7f0a000b;
	public static final int menu_item_share_action_provider_action_bar=0x7f0a0047;
	public static final int normal=0x7f0a000c;
	public static final int showCustom=0x7f0a0010;
	public static final int showHome=0x7f0a0011;
	public static final int showTitle=0x7f0a0012;
	public static final int tabMode=0x7f0a000d;
	public static final int useLogo=0x7f0a0013;
	public static final int wrap_content=0x7f0a0014;
}
