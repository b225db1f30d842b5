/*
 * A GWT entry point that builds a demonstration page from the library's helpers: a grid of three
 * sample deployments, a form of five Forms fields and the support panel, added to the page root in
 * that order. Deployment beans are wrapped as BeanModels, so each column reads the getter named by
 * its property and passes the value to its renderer.
 */
package org.mule.galaxy.example.client;

import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_KB;
import static org.mule.galaxy.ee.common.ui.ByteConversionRenderer.ONE_MB;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.data.BeanModelTag;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootPanel;

import java.util.Arrays;
import java.util.List;

import org.mule.galaxy.ee.common.dto.DeploymentStatus;
import org.mule.galaxy.ee.common.panel.AbstractForm.FieldDefinition;
import org.mule.galaxy.ee.common.ui.ByteConversionRenderer;
import org.mule.galaxy.ee.common.ui.DeploymentStatusCellRenderer;
import org.mule.galaxy.ee.common.ui.Forms;
import org.mule.galaxy.ee.common.ui.TimestampDisplayRenderer;
import org.mule.galaxy.ee.web.client.ui.SupportPanel;

/**
 * Shows a grid of deployments, a form and the support panel, built with the library's helpers.
 */
public class Example implements EntryPoint {

  /**
   * One deployment, as the application's grid shows it.
   */
  public static class Deployment implements BeanModelTag {
    private final String name;
    private final Long size;
    private final Long deployed;
    private final DeploymentStatus status;

    /**
     * The primitive size and time are boxed into the Long fields that the renderers receive as
     * cell values.
     */
    public Deployment(String name, long size, long deployed, DeploymentStatus status) {
      this.name = name;
      this.size = size;
      this.deployed = deployed;
      this.status = status;
    }

    public String getName() {
      return name;
    }

    public Long getSize() {
      return size;
    }

    public Long getDeployed() {
      return deployed;
    }

    public DeploymentStatus getStatus() {
      return status;
    }
  }

  public void onModuleLoad() {
    long now = System.currentTimeMillis();
    // The samples cover sizes in MB, KB and bytes, ages of an hour, a minute and a day, and each
    // of the three statuses.
    List<Deployment> deployments = Arrays.asList(
        new Deployment("orders", 3 * ONE_MB + 200 * ONE_KB, now - 3600000, DeploymentStatus.DEPLOYED),
        new Deployment("billing", 640 * ONE_KB, now - 60000, DeploymentStatus.IN_PROGRESS),
        new Deployment("reports", 900, now - 86400000, DeploymentStatus.FAILED));
    ListStore<BeanModel> store = new ListStore<BeanModel>();
    store.add(BeanModelLookup.get().getFactory(Deployment.class).createModel(deployments));
    // A null renderer leaves the name column showing its value as plain text.
    Grid<BeanModel> grid = new Grid<BeanModel>(store, new ColumnModel(Arrays.asList(
        column("name", "Application", 120, null),
        column("size", "Size", 100, new ByteConversionRenderer()),
        column("deployed", "Deployed", 160, new TimestampDisplayRenderer()),
        column("status", "Status", 120, new DeploymentStatusCellRenderer()))));
    grid.setSize(520, 120);
    RootPanel.get().add(grid);

    FormPanel form = new FormPanel();
    form.setHeadingText("Server");
    form.setWidth(520);
    for (FieldDefinition<?> definition : Arrays.<FieldDefinition<?>>asList(
        Forms.createStringWidget("Name", "name"),
        Forms.createEmailAddressWidget("Contact", "contact"),
        Forms.createNumberWidget("Port", "port"),
        Forms.createBooleanWidget("Enabled", "enabled"),
        Forms.createTextWidget("Notes", "notes"))) {
      // The field's preferred sizes become its FormData, where -1 leaves that dimension unset, so
      // only fields given a width, such as Notes, get a fixed one.
      form.add(definition.getField(), new FormData(definition.getPreferredWidth(), definition.getPreferredHeight()));
    }
    RootPanel.get().add(form);

    RootPanel.get().add(new SupportPanel());
  }

  private static ColumnConfig column(String property, String header, int width, GridCellRenderer<?> renderer) {
    ColumnConfig column = new ColumnConfig(property, header, width);
    column.setRenderer(renderer);
    return column;
  }
}
