/*
 * GWT tests of the common grid renderers, the chart cell renderer and the Forms field factories.
 * Each grid test fills a ListStore with rows, renders a Grid with one column per renderer onto the
 * page, and reads back each cell's text or HTML through the grid view. Bean rows come from
 * BeanModelLookup, so their classes implement BeanModelTag; property rows are BaseModel instances.
 * The chart test records what a stub factory is asked to draw instead of drawing.
 */
package org.mule.galaxy.ee.common.ui;

import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_GB;
import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_KB;
import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_MB;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.data.BeanModelTag;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.google.gwt.dom.client.Document;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.mule.galaxy.ee.common.charts.AbstractChartImage;
import org.mule.galaxy.ee.common.charts.ChartImageFactory;
import org.mule.galaxy.ee.common.dto.ChartDefinition;
import org.mule.galaxy.ee.common.dto.DeploymentStatus;
import org.mule.galaxy.ee.common.dto.ServerTypeDestination;
import org.mule.galaxy.ee.common.panel.AbstractForm.FieldDefinition;

public class CommonUiGwtTest extends GWTTestCase {

  /**
   * A grid row of the application's with a deployment status.
   */
  public static class DeploymentRow implements BeanModelTag {
    private DeploymentStatus status;

    public DeploymentStatus getStatus() {
      return status;
    }

    public void setStatus(DeploymentStatus status) {
      this.status = status;
    }
  }

  /**
   * Records each chart that it makes as "definition's id@serverId widthxheight".
   */
  private static class RecordingChartFactory implements ChartImageFactory {
    /**
     * A TreeSet keeps the entries sorted, so the asserted string does not depend on the order in
     * which rows render.
     */
    private final Set<String> charts = new TreeSet<String>();

    public AbstractChartImage createChartImage(ChartDefinition cd, final String serverId) {
      final String id = cd.getServerTypeDestination().getId();
      // The id "bad" makes the factory fail, with markup and an ampersand in the message, so the
      // test can see whether the renderer shows it as text or as HTML.
      if (id.equals("bad")) {
        throw new IllegalArgumentException("<b>" + id + "</b> & no data");
      }
      return new AbstractChartImage() {
        public void sparkline(int width, int height) {
          // An entry appears only when sparkline is called, so it proves the renderer asked for a
          // chart of that size for that server.
          charts.add(id + "@" + serverId + " " + width + "x" + height);
        }
      };
    }
  }

  @Override
  public String getModuleName() {
    return "org.mule.galaxy.ClientLibraryTest";
  }

  private static <M extends ModelData> Grid<M> renderGrid(List<M> rows, ColumnConfig... columns) {
    ListStore<M> store = new ListStore<M>();
    store.add(rows);
    Grid<M> grid = new Grid<M>(store, new ColumnModel(Arrays.asList(columns)));
    // Turning lazy row rendering off lets cells be read as soon as the grid is attached.
    grid.setLazyRowRender(0);
    grid.setSize(600, 300);
    // Attaching the grid to the page renders it; before that the view has no cells to read.
    RootPanel.get().add(grid);
    return grid;
  }

  private static ColumnConfig column(String property, int width, GridCellRenderer<?> renderer) {
    // The property name doubles as the header; the renderer decides the cell's content.
    ColumnConfig column = new ColumnConfig(property, property, width);
    column.setRenderer(renderer);
    return column;
  }

  private static String cellText(Grid<?> grid, int row, int col) {
    // innerText drops any markup the renderer wraps around the value.
    return grid.getView().getCell(row, col).getInnerText().trim();
  }

  private static BaseModel row(String property, Object value) {
    BaseModel row = new BaseModel();
    row.set(property, value);
    return row;
  }

  public void testByteConversionRendererShowsReadableSizes() {
    // Each unit boundary is tested from both sides; a size one below a unit stays in the smaller
    // unit, truncated, so ONE_MB - 1 shows as 1023 KB.
    long[] sizes = {1023, ONE_KB, ONE_MB - 1, ONE_MB, ONE_GB - 1, 3 * ONE_GB};
    String[] shown = {"1023 bytes", "1 KB", "1023 KB", "1 MB", "1023 MB", "3 GB"};
    List<BaseModel> rows = new ArrayList<BaseModel>();
    for (long size : sizes) {
      rows.add(row("size", size));
    }
    Grid<BaseModel> grid = renderGrid(rows, column("size", 100, new ByteConversionRenderer()));
    for (int i = 0; i < shown.length; i++) {
      assertEquals(shown[i], cellText(grid, i, 0));
    }
    // A null value renders as null rather than as text.
    assertNull(new ByteConversionRenderer().render(new BaseModel(), "size", null, 0, 0, null, null));
  }

  @SuppressWarnings("deprecation")
  public void testTimestampDisplayRendererShowsDateAndTime() {
    // The deprecated Date constructor counts years from 1900 and months from 0, so this is 2
    // January 2020, 03:04:05 in the browser's zone, the same zone the renderer formats in.
    long moment = new Date(120, 0, 2, 3, 4, 5).getTime();
    Grid<BaseModel> grid = renderGrid(Arrays.asList(row("time", moment)),
        column("time", 200, new TimestampDisplayRenderer()));
    assertEquals("2020-01-02 03:04:05", cellText(grid, 0, 0));
    assertNull(new TimestampDisplayRenderer().render(new BaseModel(), "time", null, 0, 0, null, null));
  }

  public void testDeploymentStatusRendererLabelsInProgressOnly() {
    List<DeploymentRow> beans = new ArrayList<DeploymentRow>();
    for (DeploymentStatus status : new DeploymentStatus[] {DeploymentStatus.IN_PROGRESS, DeploymentStatus.FAILED}) {
      DeploymentRow bean = new DeploymentRow();
      bean.setStatus(status);
      beans.add(bean);
    }
    // The BeanModel wrappers expose getStatus as the "status" property the column reads.
    List<BeanModel> rows = BeanModelLookup.get().getFactory(DeploymentRow.class).createModel(beans);
    Grid<BeanModel> grid = renderGrid(rows, column("status", 150, new DeploymentStatusCellRenderer()));
    assertEquals("IN_PROGRESS", cellText(grid, 0, 0));
    // Only IN_PROGRESS carries the small-ajax-padded-msg style; FAILED shows plain text.
    assertTrue(grid.getView().getCell(0, 0).getInnerHTML().contains("small-ajax-padded-msg"));
    assertEquals("FAILED", cellText(grid, 1, 0));
    assertFalse(grid.getView().getCell(1, 0).getInnerHTML().contains("small-ajax-padded-msg"));
  }

  public void testChartRendererChartsEachRowForItsServer() {
    List<ChartDefinition> definitions = new ArrayList<ChartDefinition>();
    for (String id : new String[] {"s1", "s2", "bad"}) {
      ServerTypeDestination destination = new ServerTypeDestination();
      destination.setId(id);
      ChartDefinition definition = new ChartDefinition();
      definition.setServerTypeDestination(destination);
      definitions.add(definition);
    }
    List<BeanModel> rows = BeanModelLookup.get().getFactory(ChartDefinition.class).createModel(definitions);
    RecordingChartFactory factory = new RecordingChartFactory();
    // The first renderer charts each row for the server named by the row's own destination id; the
    // second always uses server s9 and a height of 40.
    Grid<BeanModel> grid = renderGrid(rows, column("own", 200, new ChartDefinitionImageCellRenderer(factory)),
        column("fixed", 100, new ChartDefinitionImageCellRenderer(factory, "s9", 40)));

    // The chart width is the column width less 10, so 200 gives 190 and 100 gives 90; the height
    // is 30 unless given. The bad row adds no entry because the factory throws before it returns
    // an image.
    assertEquals("[s1@s1 190x30, s1@s9 90x40, s2@s2 190x30, s2@s9 90x40]", factory.charts.toString());
    // A factory failure shows its message as text: column 0's innerText gives the markup
    // characters back literally, and column 1's HTML holds them escaped.
    assertEquals("<b>bad</b> & no data", cellText(grid, 2, 0));
    assertTrue(grid.getView().getCell(2, 1).getInnerHTML().contains("&lt;b&gt;bad&lt;/b&gt; &amp; no data"));
  }

  public void testFormsFieldsValidateOnEachKey() {
    FieldDefinition<String> name = Forms.createStringWidget("Name", "name");
    FieldDefinition<String> email = Forms.createEmailAddressWidget("Email", "email");
    FieldDefinition<String> description = Forms.createLongStringWidget("Description", "description");
    FieldDefinition<String> notes = Forms.createTextWidget("Notes", "notes");
    FieldDefinition<String> password = Forms.createStringPasswordWidget("Password", "password");
    FieldDefinition<Number> port = Forms.createNumberWidget("Port", "port");
    FieldDefinition<Boolean> enabled = Forms.createBooleanWidget("Enabled", "enabled");
    List<FieldDefinition<?>> definitions = Arrays.<FieldDefinition<?>>asList(name, email, description, notes,
        password, port, enabled);
    String[] labels = {"Name", "Email", "Description", "Notes", "Password", "Port", "Enabled"};
    FormPanel form = new FormPanel();
    for (int i = 0; i < labels.length; i++) {
      Field<?> field = definitions.get(i).getField();
      // Each lower-cased label equals the id passed to its factory, as "Port" and "port".
      assertEquals(labels[i].toLowerCase(), field.getId());
      assertEquals(labels[i], field.getFieldLabel());
      form.add(field);
    }
    // The form is attached before any validity or key-event checks run.
    RootPanel.get().add(form);

    assertValidity(name, true, "abc");
    // An empty name and a whitespace-only name both fail.
    assertValidity(name, false, "", "   ");
    assertValidity(email, true, "someone@example.com");
    // A missing dot after the @ and a space in the name each fail.
    assertValidity(email, false, "someone@example", "some one@example.com");
    assertValidity(port, true, "8080");
    // A letter and a minus sign both fail, so the port field takes digits only.
    assertValidity(port, false, "80a", "-1");
    assertValidity(notes, true, "a note");
    assertValidity(notes, false, " ");
    assertValidity(password, true, "secret");
    // The field's first child element is the input; its type property shows that the password
    // widget masks input.
    assertEquals("password", password.getField().getElement().getFirstChildElement().getPropertyString("type"));
    // The long string and text widgets get a preferred width of 315; the plain string widget keeps
    // -1, which leaves it unset.
    assertEquals(315, description.getPreferredWidth());
    assertEquals(315, notes.getPreferredWidth());
    assertEquals(-1, name.getPreferredWidth());

    // Starting valid means the later error can only come from the key event.
    assertValidity(name, true, "abc");
    name.getField().setRawValue("  ");
    // setRawValue alone does not validate, so there is no error message yet.
    assertNull(name.getField().getErrorMessage());
    // A key-up of key code 32, the space key, on the input runs validation, which flags the blank
    // value.
    name.getField().getElement().getFirstChildElement().dispatchEvent(
        Document.get().createKeyUpEvent(false, false, false, false, 32));
    assertNotNull(name.getField().getErrorMessage());
  }

  /**
   * The text doubles as the assertion message, so a failing case names its input.
   */
  private static void assertValidity(FieldDefinition<?> definition, boolean valid, String... texts) {
    for (String text : texts) {
      definition.getField().setRawValue(text);
      assertEquals(text, valid, definition.getField().isValid());
    }
  }
}
