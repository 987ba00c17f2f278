// Stand-in for the Brasaria SDK's callback: the methods that the game implements.
package brasaria.android.callback;

public interface Brasaria_CallBackListener {
	void Brasaria_InitSuccess();

	void Brasaria_InitFail(int code);

	void Brasaria_LoginSuccess(String tokenId, String data);

	void Brasaria_LoginFail(int code);

	void Brasaria_LogoutSuccess();

	void Brasaria_LogoutFail(int code);

	void Brasaria_SwitchingAccount(boolean Success, String tokenId, String userInfo);

	void Brasaria_ExitGame();
}
