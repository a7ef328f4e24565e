/*
 * Keeps app-wide public static strings: the app name, the share message, the privacy, store and
 * developer addresses, and a list of store pages. ActivityMain reads share_string, store_link,
 * policy_link and account_string directly. These fields are not final, so any class can reassign
 * them at run time. Because share_string is built when the class loads, a later change to app_name
 * does not update it.
 */
package com.lorvodor.ncfaralivanagiinguj;

public class Global {
	public static int ads = 0;

	public static String app_name = "Farali Vangi Recipe in Gujarati";
	/**
	 * Static fields initialize in textual order, so app_name is already set here. The name
	 * therefore appears twice in the message, which ends with a newline so an appended link sits
	 * on its own line.
	 */
	public static String share_string = "Hey! Check Out " + Global.app_name + ", See this app to find all the solution about upvas faral with " + Global.app_name + " with Example Studio Developers.\n";

	/**
	 * Opened by the dialog's "Privacy Policy" choice.
	 */
	public static String policy_link = "https://www.facebook.com/notes/example-studio/privacy-policy/100000000000000/";
	/**
	 * This app's store page, used both in share text and as the "Like Us" link.
	 */
	public static String store_link = "https://play.google.com/store/apps/details?id=com.lorvodor.ncfaralivanagiinguj";

	/**
	 * Opened by the dialog's "Our apps" choice, which reaches it through the final else branch.
	 */
	public static String account_string =  "https://play.google.com/store/apps/developer?id=Example+Studio";

	/*********************************************** My Apps ******************************************************/

	public static String app_one = "https://play.google.com/store/apps/details?id=com.lorvodor.ncsunderkandguj";
	/**
	 * Each address is a store details page keyed by a package id, in the same form as store_link.
	 */
	public static String app_two = "https://play.google.com/store/apps/details?id=com.lorvodor.ncsatyanarayankatha";
	public static String app_three = "https://play.google.com/store/apps/details?id=com.lorvodor.ncpunjabircpy";
	public static String app_four = "https://play.google.com/store/apps/details?id=com.lorvodor.game2048";
	public static String app_five = "https://play.google.com/store/apps/details?id=com.lorvodor.ncdesiupchar";
	public static String app_six = "https://play.google.com/store/apps/details?id=com.lorvodor.ncayurvedicupchar";
	public static String app_seven = "https://play.google.com/store/apps/details?id=com.lorvodor.ncdigitalindia";
	public static String app_eight = "https://play.google.com/store/apps/details?id=com.lorvodor.ncgujlagnageet";
	public static String app_nine = "https://play.google.com/store/apps/details?id=com.lorvodor.ncphotoblender";
}
