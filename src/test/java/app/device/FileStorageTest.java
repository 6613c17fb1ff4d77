package app.device;

import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/** The report kept in the shared Downloads folder, which other apps may write too. */
@RunWith(RobolectricTestRunner.class)
public class FileStorageTest {

    /** A file under the report's name that holds another kind of object reads as no report. */
    @Test
    public void fileOfAnotherClassReadsAsNoReport() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "report")))) {
            out.writeObject(Integer.valueOf(1));
        }
        assertNull(new FileStorage(RuntimeEnvironment.getApplication()).readObjectFromDownloads("report"));
    }
}
