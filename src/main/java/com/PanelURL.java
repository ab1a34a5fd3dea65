package com;

public class PanelURL {
  /**
   * PanelHelper does not read this constant and uses its own fixed address instead.
   */
  public static final String URL = "https://demo.panel.example/api/televizo/api.php";
}
