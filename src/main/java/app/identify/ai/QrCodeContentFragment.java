/*
 * Provides the text field where QR code content is typed; a clear icon empties it. Every edit
 * pushes the full, untrimmed text to the host when the host is a CreateQrCodeActivity. Callers can
 * also read the trimmed text through getInputText. TextInputListener declares the same
 * onInputChanged(String) callback signature.
 */
package app.identify.ai;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.qrcode.ui.CreateQrCodeActivity;
import app.ui.base.BaseFragment;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码内容Fragment
 */
public class QrCodeContentFragment extends BaseFragment {
    
    // UI组件
    private EditText inputField;
    private ImageView clearButton;
    
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }
    
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Views must be bound before listeners are attached, since setupListeners dereferences
        // both fields.
        bindViews();
        setupListeners();
        initData();
    }
    
    /**
     * 绑定视图
     */
    private void bindViews() {
        inputField = findViewById(R.id.et_content);
        clearButton = findViewById(R.id.iv_delete);
    }
    
    /**
     * 设置监听器
     */
    private void setupListeners() {
        // 清除按钮点击事件
        QfqFunctionUtil.setClickEvent(clearButton, () -> clearInput());
        
        // 输入框文本变化监听器
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // 输入后处理，通知所在的Activity
                if (s != null) {
                    String s1 = "s-->" + s.toString();
                    // For any other host activity the change is silently not forwarded.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onInputChanged(s.toString());
                    }
                }
            }
        });
    }
    
    
    /**
     * 清除输入
     */
    private void clearInput() {
        // Setting empty text fires afterTextChanged, so the host also receives "".
        inputField.setText("");
    }
    /**
     * 获取输入文本的公共方法，供外部调用
     */
    public String getInputText() {
        // Returns null before the views are bound; otherwise the text is trimmed, e.g. "  abc "
        // becomes "abc".
        return inputField != null ? inputField.getText().toString().trim() : null;
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        // 如果有初始参数，在这里处理
    }
    
    /**
     * 文本输入监听器接口
     */
    public interface TextInputListener {
        /**
         * 输入文本变化回调
         * @param inputText 输入的文本
         */
        void onInputChanged(String inputText);
    }

}
