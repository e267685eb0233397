/*
 * Checks that the launcher's card grids follow the model the receiver reports, and that each card
 * opens its expected screen. Each test sets the receiver's model, and for the M10 its BLE type,
 * before connect, because the grids are built from the version reply. It then checks the device
 * type that reply produced and whether the function grid is shown. Cards are opened one at a time
 * by opens, which checks both the screen class and that the screen's title matches the card's
 * name. Each screen is closed before the next card is tapped, so only one screen is ever open on
 * top of the launcher. The M10 Mini test checks the function grid instead, by its card names and
 * by the login screen its first card opens.
 */
package com.quavavel.nm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.ui.device.config.ConfigScreens;

import message.info.WisdomPlatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's card grids follow the receiver's version reply, and each card opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherMenuTest {
    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    private static List<String> names(List<View> cards) {
        // Names are collected in grid order, so the comparison also checks the order of the cards.
        List<String> names = new ArrayList<>();
        for (View card : cards) names.add(LauncherRule.name(card));
        return names;
    }

    /** Opens each card's screen, checks it is of the class expected and shows the card's name as its title. */
    private void opens(List<View> cards, Class<?>... screens) {
        // A grid with more or fewer cards than expected classes fails here, before any card is
        // opened.
        assertEquals(screens.length, cards.size());
        for (int i = 0; i < cards.size(); i++) {
            Activity screen = app.open(cards.get(i));
            assertEquals(screens[i], screen.getClass());
            // The title is the first text in the screen's layout, so a screen whose title bar
            // comes later in its layout would fail this check.
            assertEquals(LauncherRule.name(cards.get(i)), LauncherRule.title(screen));
            // Closing before the next tap keeps started() reading the launcher's latest request,
            // not one left over from an earlier screen.
            app.close(screen);
        }
    }

    @Test
    public void a300CardsOpenTheirScreens() {
        app.connect();
        // The A300's version reply sets device type 21.
        assertEquals(21, DeviceContext.Companion.getInstance().getDeviceType());
        // The function grid stays hidden for this model.
        assertFalse(app.main().getBinding().getViewmodel().getFunctionShow().getValue());
        opens(LauncherRule.cards(app.main().getBinding().gvInformation), HostInfoActivity.class, StatusInfoActivity.class,
                PositionInformationActivity.class, SatelliteInformationActivity.class);
        opens(LauncherRule.cards(app.main().getBinding().gvConfig), Config4gActivity.class, ConfigNblotActivity.class,
                WorkModeActivity.class, ConfigControlSerialPortActivity.class, ConfigRadioActivity.class,
                DataTransmissionActivity.class, RecordOperationActivity.class, HostControlActivity.class,
                SensorListActivity.class, AudibleAlarmActivity.class, TerminalSolutionActivity.class);
    }

    @Test
    public void m10CardsOpenTheirScreensAndItsBleModuleAddsTheNetworkServices() {
        app.receiver.setModel("M10");
        app.receiver.setBleType(1);
        app.connect();
        // The platform screen titles itself once it shows the receiver's settings.
        ConfigScreens.seed(40, new WisdomPlatform(1, "wisdom.example", 9000, 1234));
        assertEquals(24, DeviceContext.Companion.getInstance().getDeviceType());
        assertFalse(app.main().getBinding().getViewmodel().getFunctionShow().getValue());
        List<View> info = LauncherRule.cards(app.main().getBinding().gvInformation);
        // Only the third information card is opened: subList(2, 3) takes the single card at index
        // 2.
        opens(info.subList(2, 3), PositionInformationActivityNew.class);
        opens(LauncherRule.cards(app.main().getBinding().gvConfig), Config4gActivity.class, WorkModeActivity.class,
                ConfigRadioActivity.class, DataTransmissionActivityM10.class, CommandActivityNew.class,
                HostControlActivity.class, SinoNetActivity.class, WisdomPlatformActivity.class);
    }

    @Test
    public void m10MiniShowsTheSurveyFunctionsBehindTheLogin() {
        app.receiver.setModel("M10MINI");
        app.connect();
        assertEquals(22, DeviceContext.Companion.getInstance().getDeviceType());
        // Unlike the other two models, the M10 Mini shows the function grid.
        assertTrue(app.main().getBinding().getViewmodel().getFunctionShow().getValue());
        List<View> functions = LauncherRule.cards(app.main().getBinding().gvFunction);
        // The names are in English because this class sets no locale qualifier.
        assertEquals(Arrays.asList("Pick point", "Electric fence", "AB line", "Measure area", "Data management"),
                names(functions));
        // The first function card leads to the login screen rather than to the function itself.
        assertEquals(LoginActivity.class, app.open(functions.get(0)).getClass());
    }
}
