package com.quavavel.nm.ui.serialport;

import static com.quavavel.nm.ui.device.config.ConfigScreens.choose;
import static com.quavavel.nm.ui.device.config.ConfigScreens.open;
import static com.quavavel.nm.ui.device.config.ConfigScreens.text;
import static com.quavavel.nm.ui.device.config.ConfigScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The radio card on a serial link: the U30 radio screen. Its query and setting lines are built by
 * AsciiCommandBuilder.get_radio_parameter/set_radio, whose command texts are blank in this source, so what the
 * receiver gets cannot be checked here; the screen's own part can.
 */
@RunWith(RobolectricTestRunner.class)
public class U30RadioTest {
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("M900", 3, ConnectedAppRule.Link.SERIAL);

    @Test
    public void channelFillsTheFrequencyAndATypedOneSnapsToTheChannelStep() {
        View screen = open(app, R.string.radio);
        app.screen(U30RadioFragment.class);

        choose(screen, R.id.spinner_channel, 4590500);
        assertEquals("459.05", text(screen, R.id.et_frequency));
        assertFalse(screen.findViewById(R.id.et_frequency).isEnabled());

        // The stand-in does not answer the U30 query, so nothing is filled in: receive, transparent, 1 W.
        choose(screen, R.id.spinner_mode, 1);
        choose(screen, R.id.spinner_protocol, 3);
        choose(screen, R.id.spinner_power, 1);
        choose(screen, R.id.spinner_channel, 4540500);
        assertEquals("454.05", text(screen, R.id.et_frequency));
        type(screen, R.id.et_frequency, "463.13");
        screen.findViewById(R.id.btn_config_radio_confirm).performClick();
        ConnectedAppRule.idle(300);
        // 12.5 kHz channels: the next one at or above 463.1300 MHz is 463.1375 MHz.
        assertEquals("463.1375", text(screen, R.id.et_frequency));
        assertEquals(app.get().getString(R.string.set_success), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_frequency, ".");
        screen.findViewById(R.id.btn_config_radio_confirm).performClick();
        ConnectedAppRule.idle(300);
        assertEquals(app.get().getString(R.string.frequency_is_empty), ShadowToast.getTextOfLatestToast());
    }
}
