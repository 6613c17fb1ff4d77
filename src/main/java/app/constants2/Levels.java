/*
 * Two short level constants: low is 1 and high is 2.
 */
package app.constants2;

public interface Levels {
    short LEVEL_LOW = 0x0001;
    short LEVEL_HIGH = 0x0002;
}
