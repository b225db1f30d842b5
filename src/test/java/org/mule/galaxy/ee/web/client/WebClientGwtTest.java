/*
 * GWT tests of the enterprise client's UIUtil helpers, SupportPanel and FilesetVersionCellEditor,
 * run in the shared ClientLibraryTest module. The UIUtil test covers failure-message HTML for one
 * and for several items, enabling a toolbar button through the menu data that points to it, and
 * showing and clearing a loading label in both a GWT FlowPanel and a GXT LayoutContainer. The
 * editor test edits a cell in a live EditorGrid and checks that the new value reaches the store.
 */
package org.mule.galaxy.ee.web.client;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.extjs.gxt.ui.client.event.EditorEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.EditorGrid;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.RootPanel;

import java.util.Arrays;
import java.util.Collections;

import org.mule.galaxy.ee.web.client.ui.SupportPanel;
import org.mule.galaxy.ee.web.client.util.FilesetVersionCellEditor;
import org.mule.galaxy.ee.web.client.util.UIUtil;
import org.mule.galaxy.web.client.ui.button.ToolbarButton;

public class WebClientGwtTest extends GWTTestCase {

  @Override
  public String getModuleName() {
    return "org.mule.galaxy.ClientLibraryTest";
  }

  public void testUIUtil() {
    // A single item follows the heading div bare; two or more become an HTML list.
    assertEquals("<div>Delete failed:</div>a", UIUtil.getFailureMessage("Delete failed", Collections.singletonList("a")));
    assertEquals("<div>Delete failed:</div><ul><li>a</li><li>b</li></ul>",
        UIUtil.getFailureMessage("Delete failed", Arrays.asList("a", "b")));

    ToolbarButton button = new ToolbarButton();
    Menu menu = new Menu();
    // The menu finds its button through the data key "parent".
    menu.setData("parent", button);
    UIUtil.setToolbarButtonState(menu, false);
    assertFalse(button.isEnabled());
    UIUtil.setToolbarButtonState(menu, true);
    assertTrue(button.isEnabled());
    // A menu without that data must be handled without throwing.
    UIUtil.setToolbarButtonState(new Menu(), false);

    FlowPanel flowPanel = new FlowPanel();
    flowPanel.add(new Html("old"));
    // Showing the message replaces existing children: the old Html is gone, and only the Loading
    // label remains.
    UIUtil.toggleLoadingMessagePanel(flowPanel, true);
    assertEquals(1, flowPanel.getWidgetCount());
    assertEquals("Loading...", ((Label) flowPanel.getWidget(0)).getHtml());
    assertEquals("small-ajax-padded-msg", flowPanel.getStyleName());
    UIUtil.toggleLoadingMessagePanel(flowPanel, false);
    // Hiding removes both the label and the style, leaving the panel empty rather than restoring
    // the old content.
    assertEquals(0, flowPanel.getWidgetCount());
    assertFalse(flowPanel.getStyleName().contains("small-ajax-padded-msg"));

    LayoutContainer container = new LayoutContainer();
    // The container is attached first, so its element exists and carries the style class checked
    // below.
    RootPanel.get().add(container);
    UIUtil.toggleLoadingMessagePanel(container, true);
    assertEquals("Loading...", ((Label) container.getItem(0)).getHtml());
    assertTrue(container.getElement().getClassName().contains("small-ajax-padded-msg"));
    UIUtil.toggleLoadingMessagePanel(container, false);
    assertEquals(0, container.getItemCount());
    assertFalse(container.getElement().getClassName().contains("small-ajax-padded-msg"));
  }

  public void testSupportPanelShowsHeadingAndText() {
    SupportPanel panel = new SupportPanel();
    RootPanel.get().add(panel);
    // The heading is checked both as a property and in the rendered DOM, so it must be shown on
    // the page and not only stored.
    assertEquals("Support...", panel.getHeadingHtml());
    assertTrue(panel.getElement().getInnerText().contains("Support..."));
    assertTrue(panel.getItem(0) instanceof Html);
    // The panel's first item must be an Html that has itself been rendered.
    assertTrue(panel.getItem(0).isRendered());
  }

  public void testFilesetVersionCellEditorPassesValuesThrough() {
    final ListStore<BaseModel> store = new ListStore<BaseModel>();
    BaseModel row = new BaseModel();
    row.set("version", "1.0");
    store.add(row);
    final TextField<String> field = new TextField<String>();
    final FilesetVersionCellEditor editor = new FilesetVersionCellEditor(field, store, 0);
    ColumnConfig column = new ColumnConfig("version", "Version", 100);
    column.setEditor(editor);
    EditorGrid<BaseModel> grid = new EditorGrid<BaseModel>(store, new ColumnModel(Arrays.asList(column)));
    grid.setLazyRowRender(0);
    grid.setSize(300, 200);
    RootPanel.get().add(grid);

    // The checks run inside the StartEdit listener, once the editor has loaded the cell's value;
    // delayTestFinish keeps the test open until finishTest.
    editor.addListener(Events.StartEdit, new Listener<EditorEvent>() {
      public void handleEvent(EditorEvent event) {
        assertEquals("1.0", field.getValue());
        field.setValue("2.0");
        // completeEdit writes the field's value back to the store's record.
        editor.completeEdit();
        assertEquals("2.0", store.getAt(0).get("version"));
        finishTest();
      }
    });
    delayTestFinish(10000);
    grid.startEditing(0, 0);
  }
}
