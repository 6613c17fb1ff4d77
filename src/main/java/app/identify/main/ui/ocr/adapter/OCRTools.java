package app.identify.main.ui.ocr.adapter;

/** The tool buttons of the OCR pages (edit page and result page), shown by OCRToolAdapter. */
public class OCRTools {

    /** One button: its type (the click action), label and icon. The pages set them under two sets of names. */
    public static class ToolItem {
        private int type;
        private String label;
        private int iconResId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(int id) {
            this.type = id;
        }

        public String getLabel() {
            return label;
        }

        public void setName(String name) {
            this.label = name;
        }

        public void setText(String text) {
            this.label = text;
        }

        public int getIconResId() {
            return iconResId;
        }

        public void setIcon(int iconResId) {
            this.iconResId = iconResId;
        }

        public void setIconRes(int iconResId) {
            this.iconResId = iconResId;
        }
    }
}
