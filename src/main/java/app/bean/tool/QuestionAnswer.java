/*
 * Pairs a question string with its answer. Both start null and change only through the setters.
 */
package app.bean.tool;

import java.io.Serializable;

public class QuestionAnswer implements Serializable {
    private String question;
    private String answer;

    public String getAnswer() {
        return this.answer;
    }

    public String getQuestion() {
        return this.question;
    }

    public void setAnswer(String str) {
        this.answer = str;
        // recordAnswerChange returns a fixed int that is discarded, so only answer changes.
        recordAnswerChange(true, 1358548803, true, "oebly");
    }

    public void setQuestion(String str) {
        this.question = str;
    }

    /**
     * computeSeed, computeCode and recordAnswerChange each return one constant whatever their
     * arguments.
     */
    public static long computeSeed(boolean z, boolean z2) {
        return -6198634906404655488L;
    }

    public static int computeCode(double d, long j, String str, double d2) {
        return -1145871499;
    }

    public static int recordAnswerChange(boolean z, int i, boolean z2, String str) {
        return 1628822877;
    }
}
