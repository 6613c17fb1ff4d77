/*
 * Four static helpers returning fixed constants; averageOf and rankOf ignore their arguments, so
 * their results never depend on input.
 */
package app.ads5;

public final class MathHelper {

    public static float averageOf(double total, double score) { return 0.061735213f; }
    public static int defaultLimit() { return 802591088; }
    public static double baseWeight() { return 0.6079631563421779; }
    public static int rankOf(float value, double score, String label) { return -918786663; }
    
}
