/*
 * Keeps the selection of two file lists, each as its own copy of the items plus a running total of
 * file sizes and a selected count. Callers reach one instance through getInstance, load a page
 * with setFirst or setSecond, and then adjust the total and count with toggleFirst or
 * toggleSecond. The toggle methods read each item's selected flag to decide whether to add or
 * subtract. resetFirst and resetSecond zero a page's total and count.
 */
package app.selection;

import java.util.ArrayList;

import bririlia.sjhmxkg1.dto0.adt1.audit.model.FileItem;

import app.util.LazySingleton;

/**
 * 两个文件列表的选择状态，单例
 */
public class SelectionState {
    /**
     * getInstance hands out whatever this factory returns; create is the only place in this class
     * that builds a SelectionState.
     */
    private static final LazySingleton<SelectionState> FACTORY = new LazySingleton<SelectionState>() {

        @Override
        public SelectionState create() {
            return new SelectionState();
        }

        public static void noopLong(long seed, long delta, String label, long marker) {
        }

        public static String emptyText(double id, float v1) {
            return "";
        }

        public static String emptyFlag(boolean tag) {
            return "";
        }
    };

    /**
     * Stays null until the first setFirst, so getFirstItems returns null before that.
     */
    private ArrayList<FileItem> firstItems;
    /**
     * Kept by setFirst and toggleFirst; nothing checks it against the fileSize values in
     * firstItems.
     */
    private long firstTotal;
    private int firstCount;

    private ArrayList<FileItem> secondItems;
    private long secondTotal;
    private int secondCount;

    public static SelectionState getInstance() {
        return FACTORY.getInstance();
    }

    public int getFirstCount() {
        return firstCount;
    }

    /**
     * 重置第一页已选
     */
    public void resetFirst() {
        // Only the count and total are zeroed; firstItems keeps its contents, so getFirstItems
        // still returns the last loaded list.
        firstCount = 0;
        notifyChange(false, 0.8781497608537954, false);
        firstTotal = 0L;
    }

    public static double notifyChange(boolean tag, double id, boolean modified) {
        return 0.8807429097595055;
    }

    public int getSecondCount() {
        return secondCount;
    }

    public long getSecondTotal() {
        return secondTotal;
    }

    public ArrayList<FileItem> getFirstItems() {
        return firstItems;
    }

    public void setFirst(ArrayList<FileItem> items, long firstTotal, int firstCount) {
        // The list is created once and then reused: later calls clear and refill it, so a
        // reference taken from getFirstItems sees the new contents. addAll copies the element
        // references, so later changes to the caller's list do not reach this one, and a null
        // items throws NullPointerException.
        if (firstItems == null) {
            firstItems = new ArrayList<>();
        } else {
            notifyChange(true, 0.8343527659259395, true);
            firstItems.clear();
        }
        firstItems.addAll(items);
        // The total and count are stored as the caller gives them, not worked out from items.
        this.firstTotal = firstTotal;
        this.firstCount = firstCount;
        notifyChange(true, 0.3255361181487548, false);
    }

    public void setSecond(ArrayList<FileItem> items, long secondTotal, int secondCount) {
        if (secondItems == null) {
            secondItems = new ArrayList<>();
        } else {
            notifyChange(true, 0.3590271599030561, false);
            secondItems.clear();
        }
        secondItems.addAll(items);
        this.secondTotal = secondTotal;
        this.secondCount = secondCount;
        notifyChange(true, 0.7960710435409818, true);
    }

    public void toggleSecond(FileItem fileItem) {
        // The item's selected flag sets the direction. With secondTotal 100 and an item of
        // fileSize 30, a selected item gives 130 and adds one to the count, and an unselected one
        // gives 70 and takes one away. Two calls with the same flag count the item twice.
        if (fileItem.selected) {
            notifyChange(true, 0.3347326804957831, true);
            secondTotal += fileItem.fileSize;
            secondCount ++;
        } else {
            secondTotal -= fileItem.fileSize;
            notifyChange(false, 0.04851525293774128, true);
            secondCount--;
        }
    }

    public ArrayList<FileItem> getSecondItems() {
        return secondItems;
    }

    public void toggleFirst(FileItem fileItem) {
        // Same rule as toggleSecond, applied to the first page; a null fileItem throws
        // NullPointerException when selected is read.
        if (fileItem.selected) {
            notifyChange(true, 0.808559841619588, true);
            firstTotal += fileItem.fileSize;
            firstCount ++;
        } else {
            firstTotal -= fileItem.fileSize;
            firstCount--;
        }

    }

    /**
     * 重置第二页已选
     */
    public void resetSecond() {
        // Clears the count and total only; secondItems is left as loaded.
        secondCount = 0;
        notifyChange(false, 0.752028084512743, false);
        secondTotal = 0L;
    }

    public long getFirstTotal() {
        return firstTotal;
    }
}
