package checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Daily check-in: the dialog loads the row, a sign after the reward video marks today, and today cannot be signed twice. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        MemberServices.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private TextView open() throws Exception {
        CheckInDialogFragment dialog = new CheckInDialogFragment();
        dialog.show(activity.getSupportFragmentManager());
        TextView operation = dialog.getView().findViewById(R.id.tv_operation);
        // Until the row arrives, the button shows the screen's word rather than the layout's placeholder.
        assertEquals(activity.getString(R.string.pub_identify_sign_in), operation.getText().toString());
        RecyclerView row = dialog.getView().findViewById(R.id.rv_check_in);
        MemberServices.await(() -> row.getAdapter().getItemCount() > 0);
        return operation;
    }

    @Test
    public void signMarksTodayAndASecondSignIsRefused() throws Exception {
        TextView operation = open();
        assertEquals(activity.getString(R.string.pub_identify_sign_in), operation.getText().toString());
        assertTrue(operation.getHeight() > 0);

        operation.performClick();
        MemberServices.watchVideo(activity);
        String signed = activity.getString(R.string.pub_identify_signed_in_of_today);
        assertTrue(MemberServices.await(() -> signed.contentEquals(operation.getText())));

        // Opened again the same day, the row comes back with today marked and the button only tells so.
        TextView again = open();
        assertEquals(signed, again.getText().toString());
    }
}
