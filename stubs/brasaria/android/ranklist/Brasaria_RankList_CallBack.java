// Stand-in for the Brasaria SDK's callback: the methods that the game implements.
package brasaria.android.ranklist;

import org.json.JSONObject;

public interface Brasaria_RankList_CallBack {
	void Brasaria_WithCampaign(JSONObject JsonObj);

	void Brasaria_Withoutcampaign(int error);
}
