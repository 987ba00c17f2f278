// Stand-in for the Brasaria SDK's activity notices: the listener type alone.
package brasaria.android.activitynotice;

public class Brasaria_ActivityNotice {

	public interface ActivityNoticeListener {
		void Brasaria_NoNewNotice();

		void Brasaria_ExistNewNotice();
	}
}
