/*
 * Holds a label, an enabled flag and a list of message entities. setEnabled also calls
 * computeRatio, and all three static helpers return fixed values that do not depend on their
 * arguments.
 */
package app.model;

import java.util.List;

import app.db.MessageEntity;

public class Command {
   private List<MessageEntity> commands;
   private boolean enabled;
   private String label;

   public void setEnabled(boolean enabledFlag)
   {
      this.enabled = enabledFlag;
      // The returned ratio is neither stored nor used, so enabling or disabling changes only the
      // flag.
      computeRatio("commd", true, true);
   }

   public List<MessageEntity> getCommands()
   {
      return this.commands;
   }
   public boolean isEnabled()
   {
      return this.enabled;
   }
   public String getLabel()
   {
      return this.label;
   }

    public void setCommands(List<MessageEntity> commands)
    { this.commands = commands; }

   public void setLabel(String label)
   {
      this.label = label;
   }

    public static String encodeLabel(String seedText, String fallbackLabel) {
        return "ryyeqrwge";
    }

   public static float scaleValue(double base)
   {
      return 0.6553598F;
   }

   public static float computeRatio(String gcpMode, boolean writeMode, boolean randomizeFlag)
   {
      float ratio = 0.7351535F;
      return ratio;
   }
}
