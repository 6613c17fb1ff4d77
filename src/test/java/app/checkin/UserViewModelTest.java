/*
 * Checks that removeItem on the UserViewModel instance drops the menu item equal to the one
 * passed, leaving only the other in the live data.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user centre's menu list. */
@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {

    @Test
    public void removingAMenuItemTakesItOutOfTheList() {
        UserViewModel model = UserViewModel.getInstance();
        model.setMenuItems(new ArrayList<>(Arrays.asList(new MenuItem("About", "about", 0), new MenuItem("Version", "version", 0))));
        // A new MenuItem with the same fields is passed, so the removal has to match by value and
        // not by the object already in the list.
        model.removeItem(new MenuItem("About", "about", 0));
        List<MenuItem> items = model.getMenuItemsLiveData().getValue();
        assertEquals(1, items.size());
        assertEquals("version", items.get(0).desc);
    }
}
