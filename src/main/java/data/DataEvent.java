package data;

import com.google.gson.Gson;

/** An ad a web page asks its host to show: the kind, whether it shows hidden, and the size it got (handed back to the page as JSON). */
public class DataEvent {
    public String type;
    public boolean hidden;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
