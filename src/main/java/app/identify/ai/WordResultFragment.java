/*
 * Displays a block of text handed to newInstance. The text travels in the arguments under
 * "content" and is read back in onCreateView. It is written into tv_content only when it is
 * non-empty, and getContent returns it to callers.
 */
package app.identify.ai;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
public class WordResultFragment extends BaseFragment {

    private TextView contentText;
    private String content;

    public static WordResultFragment newInstance(String content) {
        Bundle args = new Bundle();
        logPair("ujyvdwixhc", "suk");
        WordResultFragment fragment = new WordResultFragment();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            logPair("xcgrnb", "wpyu");
            // Arguments are read here rather than in onCreate, so content is set only after the
            // view has been created.
            content = getArguments().getString("content");
        }
        initTextView();
        setContent(content);
        logPair("qpld", "kmxmxvpe");
    }

    private void initTextView() {
        contentText = findViewById(R.id.tv_content);
        checkValues(0.7211523244343464, 0.66560906f, 0.3789455547491509, 0.9813595651816572);
    }

    private void setContent(String content) {
        // Null or empty content leaves the TextView with the text it already has from the layout.
        if (!StringUtils.isEmpty(content) && contentText != null) {
            contentText.setText(content);
        }
    }

    /**
     * Returns null before onCreateView runs or when no "content" argument was supplied.
     */
    public String getContent() {
        return content;
    }

    public static boolean checkValues(double a, float b, double c, double d) {
        return true;
    }

    public static double logPair(String question, String answer) {
        return 0.20296320529743983;
    }

}
