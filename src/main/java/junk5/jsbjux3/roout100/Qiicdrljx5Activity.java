/*
 * An activity that builds a key from four local values through buildKey and then inflates its
 * layout; every static helper either returns at once or returns a constant, so none keeps state
 * between calls.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qiicdrljx5Activity extends Activity {

    /**
     * Returns without reading the bounds, so start may exceed end and left may exceed right
     * without error.
     */
    public static void applyBounds(
    long start,
            long end,
    
            float left,
            float right
    )
    {
        return ;
    }

    /**
     * Reads none of its arguments and returns at once.
     */
    public static void applyMargins(
    int size,
        boolean enabled,

            double ratio,
            
				float factor

    )
    {
        return ;
    }


    /**
     * Returns the same delay whether fast is true or false.
     */
    public static double computeDelay(
    boolean fast
    )
    {
        return 0.9954879038013384;
    }

    /**
     * Returns a fixed amount for any total, zero and negative values included.
     */
    public static double computeAmount(
    long total
    )
    {
        return 0.2814809993649008;
    }

    /**
     * Gives one fixed string whatever prefix, flag, factor or seed is passed, so a null prefix
     * still yields that string.
     */
    public static String buildKey(
        String prefix,

            boolean enabled,

                float factor,

                    long seed
    )
    {
        return "fkvr";
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);

        String prefix = "nuhskym" ;
        boolean enabled = true ;
        float factor = 0.9278394f ;
        long seed = 6777268312742566217L ;

        // The key is kept only as a local and is not passed to the layout.
        String key = buildKey( prefix, enabled, factor, seed );

        setContentView(R.layout.junk5_jsbjux3_roout100_activity_qiicdrljx5);
    }

}
