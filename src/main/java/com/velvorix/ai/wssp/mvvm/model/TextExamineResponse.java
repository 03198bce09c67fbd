/*
 * Holds a text-check result: label and suggestion strings, a keywordlist of plain strings, and a
 * keywords list of ExamineResponse objects.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class TextExamineResponse {

    private String label;
    private String suggestion;
    /**
     * The two lists are separate fields with no link kept between them, and each stays null until
     * its setter runs.
     */
    private List<String> keywordlist;
    private List<ExamineResponse> keywords;

    public List<String> getKeywordlist() {
        return keywordlist;
    }

    public List<ExamineResponse> getKeywords() {
        return keywords;
    }

    public String getLabel() {
        return label;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setKeywordlist(List<String> keywordlist) {
        this.keywordlist = keywordlist;
    }

    public void setKeywords(List<ExamineResponse> keywords) {
        this.keywords = keywords;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
