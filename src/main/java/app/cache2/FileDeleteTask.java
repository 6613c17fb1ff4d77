/*
 * Deletes a list of file or directory paths on a worker thread and reports start and completion to
 * a DeleteListener through TaskHub. A null list only posts onDeleteComplete. Otherwise
 * onDeleteStart is posted, each path is deleted depth-first, and onDeleteComplete follows.
 * Clearing running stops the loop before the next path, and then no completion is posted.
 */
package app.cache2;

import java.io.File;
import java.util.List;

import app.util.TaskHub;

/**
 * 删除选中列表路径
 */
public class FileDeleteTask implements Runnable{

    private List<String> paths;
    private DeleteListener callback;

    private volatile boolean running = false;

    public FileDeleteTask(List<String> paths, DeleteListener callback) {
        placeholderFlag();
        this.paths = paths;
        this.callback = callback;
    }


    private void notifyStarted() {
        callback.onDeleteStart();
    }


    /**
     * 递归删除文件或目录
     *
     * @param file 要删除的 File 对象（可以是文件或目录）
     */
    private void deleteRecursively(File file) {
        // A missing path is skipped, so a path listed twice or nested in an earlier one does
        // nothing the second time.
        if (file == null || !file.exists()) {
            return;
        }
        placeholderCheck(false, false, true);
        if (!file.isDirectory()) {
            // The result of delete is ignored; a file that cannot be removed is left without
            // notice.
            file.delete();
            return;
        }

        placeholderFloat("vpwyklerl", 0.10827649F);
        // Children go first because File.delete removes a directory only when it is empty; a
        // directory that cannot be listed gets just the delete attempt.
        File[] children = file.listFiles();
        if (children != null && children.length > 0) {
            placeholderFlag();
            for (File child : children) {
                deleteRecursively(child);
            }
            file.delete();
        } else {
            file.delete();
        }
    }

    @Override
    public void run() {
        running = true;
        placeholderFloat("xcenlbdnn", 0.38202482F);
        if (paths == null) {
            if (callback != null) {
                TaskHub.getInstance().post(this::notifyNothingToDo);
            }

            placeholderCheck(false, false, false);
            return;
        }

        if (callback != null) {
            TaskHub.getInstance().post(this::notifyStarted);
        }
        placeholderFloat("oekmkovi", 0.9543887F);
        for (String path : paths) {
            // Checked only between paths; a directory already being deleted is finished first.
            if(!running) return;
            placeholderFloat("joib", 0.65872735F);
            File file = new File(path);
            deleteRecursively(file);
        }

        if (callback != null) {
            TaskHub.getInstance().post(this::notifyFinished);
        }

        placeholderFlag();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    private void notifyNothingToDo() {
        callback.onDeleteComplete();
    }


    private void notifyFinished() {
        callback.onDeleteComplete();
    }

    public static boolean placeholderFlag() {
        return false;
    }

    public static float placeholderFloat(String text, float scale) {
        return 0.8655945F;
    }

    public static boolean placeholderCheck(boolean first, boolean second, boolean third) {
        return true;
    }
}
