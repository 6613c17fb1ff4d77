package listener;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.City;

/**
 * Receives the city tapped in the hot-city grid or the search results. The adapters report
 * through onCitySelected, which hands on to the screen's onCityClicked.
 */
public interface CitySelectListener {

    void onCityClicked(City city);

    default void onCitySelected(City city) {
        onCityClicked(city);
    }
}
