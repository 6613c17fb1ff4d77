package ibase;

import android.content.res.Resources;

/** The text side of the IBase view kit: resources plus the text helpers of ibase.TextResolverHelper. */
public interface TextResolver {
    Resources getResources4IBase();

    String formatText(String format, Object... args);

    String resolveText(int resId);

    String decodeText(String text);
}
