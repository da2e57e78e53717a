package com.google.appinventor.components.runtime;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the Google Sheets reader extension and Google Sheets: a sheet is a CSV file. */
public class Spreadsheet implements Component {
  private final Form form;
  private String id = "";

  public Spreadsheet(Form form) {
    this.form = form;
  }

  public Form $form() {
    return form;
  }

  public void SpreadsheetID(String id) {
    this.id = id;
  }

  public void GetColumn(Object sheet, String column) throws Exception {
    List<String> lines = Files.readAllLines(Path.of(System.getProperty("spreadsheet.dir", "stubs/sheets"), id, sheet + ".csv"));
    int index = Arrays.asList(lines.get(0).split(",")).indexOf(column);
    if (index < 0)
      throw new IllegalArgumentException("No column " + column + " in sheet " + sheet);
    List<String> values = new ArrayList<>();
    for (String row : lines.subList(1, lines.size()))
      values.add(row.split(",")[index]);
    EventDispatcher.dispatchEvent(this, "GotColumn", sheet, column, values, values.size());
  }
}
