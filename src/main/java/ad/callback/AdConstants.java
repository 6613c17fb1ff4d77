/*
 * Ad status codes kept as interface constants, numbered 1 through 5 in the nested Status
 * interface.
 */
package ad.callback;

/**
 * 广告状态码常量。
 */
public interface AdConstants {

    interface Status {

        int VALUE_TWO = 2;
        int VALUE_ONE = 1;
        int VALUE_THREE = 3;
        int VALUE_FOUR = 4;
        int VALUE_FIVE = 5;
    }


}
