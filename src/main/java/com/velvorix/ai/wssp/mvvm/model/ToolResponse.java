/*
 * Pairs an Integer icon with a tool string. Declaring the two-argument constructor removes Java's
 * default no-argument one, so both values must be given, though icon may be null.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ToolResponse {
    private Integer icon;
    private String tool;

    public ToolResponse(Integer icon, String tool) {
        this.icon = icon;
        this.tool = tool;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getTool() {
        return tool;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setTool(String tool) {
        this.tool = tool;
    }
}
