/*
 * Tests the channel model. It covers the XMLSaxTools SAX handler filling AppMain.kindVals from an
 * XML list, ChalAdapter rows inside an MListView, and the ordering and equality of Chal and
 * PreView.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.renlerex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * Builds one file element whose filmid is the filmname's length. For example 'news' gives 4,
     * which appears as the last field of the Chal string.
     */
    private static String file(String name, String filmname) {
        return "<file><name>" + name + "</name><filmname>" + filmname + "</filmname><filmid>" + filmname.length()
                + "</filmid><类别>Live</类别><Server>http://tv/" + filmname + "</Server><format>ts</format></file>";
    }

    /**
     * Sets filmname to the lowercased name, so 'News' gives 'news' and names differing only in
     * case share a filmname.
     */
    private static Chal chal(int id, String name) {
        Chal chal = new Chal();
        chal.id = id;
        chal.name = name;
        chal.filmname = name.toLowerCase();
        return chal;
    }

    @Test
    public void channelListKeepsEachFilmnameOnceAndFindsTheSavedChannel() throws Exception {
        // commit writes synchronously, so the saved filmname 'film' is in place before parsing
        // looks it up.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppMain.CURCHAL, "film").commit();
        // An empty list goes under kind 0 before parsing, and the parsed channels are read back
        // from that key.
        AppMain.kindVals.put(0, new ArrayList<Chal>());
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><list>" + file("News", "news") + file("Sport", "sport")
                + file("News again", "news") + file("Film", "film") + "</list>";
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        // Namespace awareness is switched on before the parser is made. The handler then receives
        // each element as it is read.
        factory.newSAXParser().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), new XMLSaxTools());

        List<Chal> chals = AppMain.kindVals.get(0);
        // The second 'news' file is dropped, and ids number the kept channels 1, 2, 3, so 'Film'
        // gets 3, not 4.
        assertEquals("[{1,News,news,Live,null,4}, {2,Sport,sport,Live,null,5}, {3,Film,film,Live,null,4}]",
                chals.toString());
        assertEquals("http://tv/film", chals.get(2).server);
        assertEquals("ts", chals.get(2).format);
        // The saved filmname 'film' belongs to the third kept channel, so the current index is 2.
        assertEquals(2, AppMain.curChalIndex);
    }

    @Test
    public void rowsShowIdAndNameAndMarkOnlyTheCurrentChannel() {
        List<Chal> chals = Arrays.asList(chal(0, "News"), chal(2, "Sport"), chal(3, "Film"));
        // Marks 'Sport' as current, so only its row should show the play tag.
        AppMain.curChal = chals.get(1);
        MListView list = new MListView(RuntimeEnvironment.getApplication(), null);
        list.setAdapter(new ChalAdapter(chals));
        // Measuring 400 wide and up to 800 high, then laying out, creates all three rows as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 400, list.getMeasuredHeight());

        assertEquals(3, list.getChildCount());
        // Id 0 shows as nothing before the space, while id 2 shows as '2 Sport'.
        assertEquals(" News", ((TextView) list.getChildAt(0).findViewById(R.id.channelName)).getText().toString());
        assertEquals("2 Sport", ((TextView) list.getChildAt(1).findViewById(R.id.channelName)).getText().toString());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.imgPlayTag).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.imgPlayTag).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.imgPlayTag).getVisibility());

        // With the flag set by hand, getView returns a row with empty text, as it would during a
        // measure pass.
        list.isOnMeasure = true;
        View measured = list.getAdapter().getView(2, null, list);
        assertEquals("", ((TextView) measured.findViewById(R.id.channelName)).getText().toString());
    }

    @Test
    public void channelsSortByIdAndAreEqualByFilmname() {
        List<Chal> chals = new ArrayList<>(Arrays.asList(chal(3, "Film"), chal(1, "News"), chal(2, "Sport")));
        Collections.sort(chals);
        assertEquals("[1, 2, 3]", Arrays.toString(new int[]{chals.get(0).id, chals.get(1).id, chals.get(2).id}));
        // Equal despite different ids and name case, because 'News' and 'news' share the filmname
        // 'news'. A shared id alone does not make 'News' and 'Sport' equal.
        assertEquals(chal(1, "News"), chal(9, "news"));
        assertNotEquals(chal(1, "News"), chal(1, "Sport"));

        List<PreView> previews = new ArrayList<>(Arrays.asList(new PreView(300L, "20:00", "Film"),
                new PreView(100L, "18:00", "News"), new PreView(200L, "19:00", "Sport")));
        Collections.sort(previews);
        // Sorted by the long first argument, 100, 200, 300, so the order is News, Sport, Film.
        // toString shows the last argument.
        assertEquals("[News, Sport, Film]", previews.toString());
    }
}
