package common.util;

import androidx.annotation.NonNull;

/** Defines file name and type constants. */
@u35b1.u1e58
public class ModelConstants {
  private ModelConstants() {} // Prevents instantiation.

  /** The label file name. */
  @NonNull @u35b1.u1e58
  public static final String LABELS_FILE = "labels.txt";

  /** The model file name. */
  @NonNull @u35b1.u1e58
  public static final String MODEL_FILE = "model.tflite";

  /** The manifest file name. */
  @NonNull @u35b1.u1e58
  public static final String MANIFEST_FILE = "manifest.json";

  /** The image labeling type key. */
  @NonNull @u35b1.u1e58
  public static final String LABELING_TYPE = "IMAGE_LABELING";
}
