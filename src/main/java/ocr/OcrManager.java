package ocr;

import java.util.ArrayList;
import java.util.List;

import app.bean.convert.PicBean;

/** The pages of the OCR job in hand: filled by the camera and album, edited and read by the recognise page. */
public class OcrManager {
    private static final OcrManager INSTANCE = new OcrManager();
    private final List<PicBean> picList = new ArrayList<>();

    private OcrManager() {
    }

    public static OcrManager getInstance() {
        return INSTANCE;
    }

    public List<PicBean> getPicList() {
        return picList;
    }

    public List<PicBean> getPictures() {
        return picList;
    }

    public void clear() {
        picList.clear();
    }
}
