// Stand-in for the Brasaria SDK's callback: the methods that the game implements.
package brasaria.android.ranklist;

public interface Brasaria_RankList_ScoreCallBack {
	void Brasaria_ScoreSuccess();

	void Brasaria_ScoreFail(int error);
}
