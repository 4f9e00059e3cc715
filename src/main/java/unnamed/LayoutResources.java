/*
 * Holds a single int constant, the only layout resource number declared here.
 */
package unnamed;

public final class LayoutResources {

	public static final int share_action_provider=0x7f0b0001;
}
