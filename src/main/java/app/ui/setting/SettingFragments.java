/*
 * Inflates the settings layout and wires two rows to start activities: the about row opens
 * AboutActivity and the permission row opens PermissionActivity. newInstance returns a fragment
 * with no arguments.
 */
package app.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newscan.panoramic.R;

import app.ui.info.AboutActivity;
import app.ui.info.PermissionActivity;

/** The settings list of UserSettingActivity: the about page and the app's permissions. */
public class SettingFragments extends Fragment {

    public static SettingFragments newInstance() {
        return new SettingFragments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.web_fragment_settings, container, false);
        // Each listener builds its intent when the row is tapped, taking the hosting activity at
        // that moment.
        root.findViewById(R.id.web_setting_about).setOnClickListener(v -> startActivity(new Intent(getActivity(), AboutActivity.class)));
        root.findViewById(R.id.web_setting_permission).setOnClickListener(v -> startActivity(new Intent(getActivity(), PermissionActivity.class)));
        return root;
    }
}
