/*
 * Holds int constants for string resources, sorted by name with values rising strictly, so all of
 * them are distinct. Apart from the abs__ entries, the names come in Package and Text pairs for
 * the draw, menu and pro groups. In each pair the Text value is the Package value plus one, for
 * example 0x7f040032 and 0x7f040033.
 */
package unnamed;

/**
 * Being compile-time constants, these values are copied into readers when they are compiled.
 */
public final class StringResources {

	public static final int abs__action_bar_home_description=0x7f04001e;
	public static final int abs__action_bar_up_description=0x7f04001f;
	public static final int abs__action_menu_overflow_description=0x7f040020;
	public static final int abs__action_mode_done=0x7f040021;
	public static final int abs__activity_chooser_view_see_all=0x7f040022;
	public static final int abs__activitychooserview_choose_application=0x7f040023;
	public static final int abs__searchview_description_clear=0x7f040024;
	public static final int abs__searchview_description_query=0x7f040025;
	public static final int abs__searchview_description_search=0x7f040026;
	public static final int abs__searchview_description_submit=0x7f040027;
	public static final int abs__searchview_description_voice=0x7f040028;
	public static final int abs__shareactionprovider_share_with=0x7f040029;
	public static final int abs__shareactionprovider_share_with_application=0x7f04002a;
	/**
	 * Values jump from 0x7f04002a to 0x7f040032 here, and again from 0x7f040043 to 0x7f0400f5 at
	 * proPackage, so no code should assume the constants are consecutive.
	 */
	public static final int draw1Package=0x7f040032;
	public static final int draw1Text=0x7f040033;
	public static final int draw2Package=0x7f040034;
	public static final int draw2Text=0x7f040035;
	public static final int draw3Package=0x7f040036;
	public static final int draw3Text=0x7f040037;
	public static final int menu1Package=0x7f040038;
	public static final int menu1Text=0x7f040039;
	public static final int menu2Package=0x7f04003a;
	public static final int menu2Text=0x7f04003b;
	public static final int menu3Package=0x7f04003c;
	public static final int menu3Text=0x7f04003d;
	public static final int menu4Package=0x7f04003e;
	public static final int menu4Text=0x7f04003f;
	public static final int menu5Package=0x7f040040;
	public static final int menu5Text=0x7f040041;
	public static final int menu6Package=0x7f040042;
	public static final int menu6Text=0x7f040043;
	public static final int proPackage=0x7f0400f5;
	public static final int proText=0x7f0400f6;
}
