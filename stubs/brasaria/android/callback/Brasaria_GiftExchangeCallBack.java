// Stand-in for the Brasaria SDK's callback: the methods that the game implements.
package brasaria.android.callback;

public interface Brasaria_GiftExchangeCallBack {
	void Brasaria_Success(String packageId, String extendParams);

	void Brasaria_Fail(int error);
}
