package lib.ui.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newscan.panoramic.R;

import quarovan.QuaroVanManager;

/**
 * The withdrawal tab: its button fetches the daily-withdrawal list from the server and opens the
 * daily-withdraw dialog, or shows the server's message when there is nothing to withdraw.
 */
public class ContentFragment extends Fragment {

    public static ContentFragment newInstance(Bundle args) {
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_fragment_withdraw, container, false);
        view.findViewById(R.id.tv_withdraw).setOnClickListener(v -> QuaroVanManager.getInstance().fetchAndShow(requireActivity()));
        return view;
    }
}
