package junk4.mj8.mowxu53;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jwagutr4Activity extends android.app.Activity
{
    /**
     * Takes no input and always returns the same constant.
     */
    public static long sessionId()
    {
      return 6144649530727015937L;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 // Changes no state, so placing it before setContentView makes no difference.
 sessionId();

setContentView(R.layout.junk4_mj8_mowxu53_activity_jwagutr4);
}

}
