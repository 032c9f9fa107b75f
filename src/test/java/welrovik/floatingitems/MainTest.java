/*
 * Tests the plugin by scripting players through the stub server: play feeds "<player> <action>"
 * lines to standard input, runs the server once, and searches the captured output for each
 * expected text. The config file is deleted before each test, so every run begins without one.
 */
package welrovik.floatingitems;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class MainTest {
  static final Path CONFIG = Paths.get("plugins/FloatingItems/config.yml");

  @Before
  public void deleteConfig() throws IOException { Files.deleteIfExists(CONFIG); }

  static String config() throws IOException { return new String(Files.readAllBytes(CONFIG)); }

  static String play(String lines, String... expected) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream sent = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    System.setOut(new PrintStream(sent));
    Server.main(null);
    System.setOut(out);
    // The stub server sends "/<command>" to a player when onCommand returns false, so this fails
    // any run where a command did.
    assertFalse(sent.toString().contains("] /"));
    for (String text : expected) assertTrue(text, sent.toString().contains(text));
    return sent.toString();
  }

  @Test
  public void startWritesEveryMessageAndKeepsEditsWhileNoKeyIsMissing() throws Exception {
    play("");
    String defaults = config(), edited = defaults.replace("done!", "edited!");
    assertEquals(11, defaults.split("\n").length);
    Files.write(CONFIG, edited.getBytes());
    play("");
    assertEquals(edited, config());
    // With most keys missing, the file is rewritten to exactly the defaults, dropping even the
    // edited value.
    Files.write(CONFIG, "fi_done: Edited\n".getBytes());
    play("");
    assertEquals(defaults, config());
  }

  @Test
  public void fiMarksTheHeldItemForStaff() throws Exception {
    play("a op\na /fi\na hold DIAMOND_SWORD\na /fi\nb perm fi.staff\nb hold STONE\nb /floatingitem\nc /fi\na drop 0 0 0\nc pickup",
        "[a] §cYou have to", "[a] §aFloating", "[b] §aFloating", "[c] §cYou have no",
        "c cannot pick up §6[FI] §fDIAMOND_SWORD");
  }

  @Test
  public void fiPickupToggles() throws Exception {
    play("a /fi-pickup\na op\na /fi-pickup\na /floatingitem-pickup", "§cYou have no",
        "§aNow you can pick up floating items!\nTo turn off, use this command again!\n[a] §aNow you cannot pick up floating items!\nTo turn on, use this command again!");
  }

  @Test
  public void fiHelpListsWhatThePlayerMayUse() throws Exception {
    play("a op\na /floatingitems-help\nc perm fi.player\nc /fi-help\nd /fi-help",
        "[a] §bfi: Marks", "[c] §bfi-help", "[d] §cYou have no");
  }

  @Test
  public void floatingItemsStayForWhoeverHasNotToggledPickupOn() throws Exception {
    // Pickup always takes the oldest dropped item: b is refused until /fi-pickup turns pickup on,
    // then takes the sword, leaving the unmarked STONE for d.
    play("a op\na hold DIAMOND_SWORD\na /fi\na drop 0 0 0\nb pickup\nb op\nb /fi-pickup\nb pickup\nc hold STONE\nc drop 0 0 0\nd pickup",
        "b cannot pick up §6", "b picks up §6", "d picks up STONE");
  }

  @Test
  public void droppingAFloatingItemTellsWhereItLies() throws Exception {
    // Coordinates are floored to blocks, so 10.5 shows as X:10 and -3.2 as Z:-4; b's unmarked drop
    // sends no message.
    assertFalse(play("a op\na hold DIAMOND_SWORD\na /fi\na drop 10.5 64 -3.2\nb hold STONE\nb drop 0 0 0",
        "[a] §aFloating item placed!\n[a] §bX:10\nY:64\nZ:-4\n[a] §5ID: 276(DIAMOND_SWORD)\n").contains("[b]"));
  }
}
