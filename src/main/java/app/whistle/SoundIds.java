/*
 * Named integer constants, one for each sound clip name, with values that rise by exactly one per
 * entry in declaration order.
 */
package app.whistle;

public final class SoundIds {
	/**
	 * These are compile-time constants, so every class that reads them inlines the values; a
	 * changed value takes effect there only after those classes are recompiled. Because the values
	 * are consecutive, the first and last constants bound all 24 of them.
	 */
	public static final int chmingsound = 2131689472;
	public static final int finally_you_find_me_wow = 2131689473;
	public static final int follow_me_please = 2131689474;
	public static final int hello_do_you_lost_me = 2131689475;
	public static final int hello_hello_i_am_here_dont_worry = 2131689476;
	public static final int hen_voice = 2131689477;
	public static final int hi_sweety_i_am_here = 2131689478;
	public static final int hye_i_am_here = 2131689479;
	public static final int i_am_here_dont_worry = 2131689480;
	public static final int i_am_stuck_in_your_pocket = 2131689481;
	public static final int know_do_you_listen_me = 2131689482;
	public static final int let_me_find_out = 2131689483;
	public static final int let_me_out = 2131689484;
	public static final int look_here_please = 2131689485;
	public static final int meao = 2131689486;
	public static final int ohhh_do_you_find_me = 2131689487;
	public static final int ohhh_no_i_am_stucked = 2131689488;
	public static final int pajaro = 2131689489;
	public static final int sab_fade_jange = 2131689490;
	public static final int sword_voice = 2131689491;
	public static final int where_are_you = 2131689492;
	public static final int where_are_you_dear = 2131689493;
	public static final int wolf_voice = 2131689494;
	public static final int you_find_me_i_am_here = 2131689495;
}
