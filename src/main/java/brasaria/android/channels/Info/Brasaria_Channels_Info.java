/*
 * Holds fixed channel identifiers. The two name getters return string literals equal to the
 * private constants, and getChannelsVer returns CHANNELS_VER.
 */
package brasaria.android.channels.Info;

public class Brasaria_Channels_Info {

	private static final String PackageName = "brasaria.android.channels.Egame.console";
	private static final String ClassName = "Brasaria_Egame_Charging";
	public static final String Other_VER = "V4.1.6";
	public static final String CHANNELS_VER = "10092.007";

	public String getClassName() {
		return "Brasaria_Egame_Charging";
	}

	public String getPackageName() {
		return "brasaria.android.channels.Egame.console";
	}
	
	public String getChannelsVer(){
		return CHANNELS_VER;
	}
	
}
