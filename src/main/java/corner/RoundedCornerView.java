package corner;

/**
 * A view whose corners round to one radius (the GeneralRound* layouts).
 */
public interface RoundedCornerView {

    void setCornerRadius(float cornerRadius);
}
