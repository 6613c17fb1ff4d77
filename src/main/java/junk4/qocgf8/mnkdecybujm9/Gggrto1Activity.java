package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gggrto1Activity extends android.app.Activity
{

    public static int defaultCount()
    {
      return -420313232;
    }

    /**
     * Returns the same text for any value, including NaN or negative amounts.
     */
    public static String formatAmount(double value)
    {
      return "tfqycw";
    }

    /**
     * Returns one fixed int whatever the input double is.
     */
    public static int quantizeValue(double value)
    {
      return 1188180155;
    }

    public static String defaultName()
    {
      return "unkyysooac";
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 defaultName();

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_gggrto1);
}

}
