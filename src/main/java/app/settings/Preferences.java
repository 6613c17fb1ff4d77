/*
 * Mutable settings record with six flags, five strings and a Class, whose setters return this for
 * chaining. toString writes JSON: an attribute object holding active and tag, a property object
 * holding the visible, enabled, locked, expanded and selected flags, and, only while inactive, a
 * preference object holding label and summary. Each key comes from a StringDecoder.decode call.
 * Name, alias and type never appear in the output.
 */
package app.settings;


import codec.StringDecoder;
import org.json.JSONObject;

public class Preferences {
    private boolean active;
    private boolean enabled;
    private boolean locked;
    private boolean expanded;
    private boolean selected;
    private boolean visible;

    private String name;
    private String label;
    private String summary;
    private String tag;
    private String alias;

    private Class type;

    /**
     * Defaults: active, visible, enabled and selected true, locked and expanded false, type null;
     * the strings stay null.
     */
    public Preferences() {
        setActive(true);
        setVisible(true);
        setEnabled(true);
        setLocked(false);
        setExpanded(false);
        setType(null);
        setSelected(true);
    }

    @Override
    public String toString() {
        // Created outside the try so that the catch can still return it.
        JSONObject json = new JSONObject();

        try {
            JSONObject attribute = new JSONObject();

            attribute.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isActive());

            // org.json's put removes a key when the value is null, so a null tag, label or summary
            // leaves its key out.
            attribute.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getTag());

            // The preference object is added only for inactive settings, and it is placed in json
            // before attribute and property.
            if (!isActive()) {

                JSONObject preference = new JSONObject();

                preference.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getLabel());

                preference.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getSummary());

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        preference);
            }

            JSONObject property = new JSONObject();

            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isVisible());

            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isEnabled());

            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isLocked());

            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isExpanded());

            property.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isSelected());

            // attribute and property are attached to json only here, at the end.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    attribute);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    property);

        } catch (Exception exception) {
            // Returns whatever json held when the exception occurred; a failure before the last
            // two puts gives output without attribute or property, though preference may already
            // be present.
            return json.toString();
        }

        return json.toString();
    }

    public String getSummary() {
        return summary;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Setters return this, so calls can be chained, e.g. new Preferences().setName(n).setTag(t).
     */
    public Preferences setName(String name) {
        this.name = name;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public Preferences setLabel(String label) {
        this.label = label;
        return this;
    }

    public Class getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public Preferences setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public Preferences setType(Class type) {
        this.type = type;
        return this;
    }

    public Preferences setActive(boolean active) {
        this.active = active;
        return this;
    }

    public Preferences setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Preferences setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public Preferences setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public Preferences setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Preferences setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLocked() {
        return locked;
    }

    public Preferences setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public String getName() {
        return name;
    }

    public Preferences setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * validate always returns true, emptyText an empty string and isStale false, whatever the
     * arguments.
     */
    public static boolean validate(double weight, int seed, boolean strict) {
        return true;
    }

    public static String emptyText(int code, long stamp, boolean flag, float ratio) {
        return "";
    }

    public static boolean isStale(double weight, boolean flag) {
        return false;
    }
}
