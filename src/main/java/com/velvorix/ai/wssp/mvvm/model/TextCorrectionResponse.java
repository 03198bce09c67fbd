/*
 * Holds a text-correction result as a three-level tree. The top object carries whole-text fields
 * such as correct_query, error_num and start_pos. Its details list holds DetailsBean groups, and
 * each group's list holds ErrorDataBean entries, each with a begin and end position and an
 * original and a corrected fragment. Every setter stores the reference it is given, so a list
 * handed in is shared rather than copied. The nested classes are static, so
 * TextCorrectionRevokeBean and other code can create and hold them without an outer instance.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class TextCorrectionResponse {
    /**
     * The Integer fields stay null until set. Unboxing a null one, as in int n = getError_num(),
     * throws NullPointerException, so callers must check for null first.
     */
    private Integer content_len;
    private String correct_query;
    private Integer error_num;
    private Integer start_pos;
    private String text;
    /**
     * Null until setDetails is called; a null list and an empty list are both possible and are not
     * told apart here.
     */
    private List<DetailsBean> details;

    /**
     * Getter and setter names keep the underscores, so the bean property names match the field
     * names exactly, for example content_len and correct_query.
     */
    public Integer getContent_len() {
        return content_len;
    }

    public String getCorrect_query() {
        return correct_query;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public Integer getError_num() {
        return error_num;
    }

    public Integer getStart_pos() {
        return start_pos;
    }

    public String getText() {
        return text;
    }

    public void setContent_len(Integer content_len) {
        this.content_len = content_len;
    }

    public void setCorrect_query(String correct_query) {
        this.correct_query = correct_query;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setError_num(Integer error_num) {
        this.error_num = error_num;
    }

    public void setStart_pos(Integer start_pos) {
        this.start_pos = start_pos;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Groups ErrorDataBean entries under a labelid and a labelname. selected is a primitive
     * boolean, so it starts false and can never be null, unlike the String and List fields beside
     * it.
     */
    public static class DetailsBean {
        private String labelid;
        private String labelname;
        private List<ErrorDataBean> list;
        private boolean selected;

        public String getLabelid() {
            return labelid;
        }

        public String getLabelname() {
            return labelname;
        }

        public List<ErrorDataBean> getList() {
            return list;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setLabelid(String labelid) {
            this.labelid = labelid;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
        }

        public void setList(List<ErrorDataBean> list) {
            this.list = list;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * One correction span. begin_pos, end_pos and operation are Integers and may be null, and
         * nothing here checks that begin_pos is not greater than end_pos.
         */
        public static class ErrorDataBean {
            private Integer begin_pos;
            private String correct_frag;
            private Integer end_pos;
            private String explain;
            private Integer operation;
            private String ori_frag;

            public Integer getBegin_pos() {
                return begin_pos;
            }

            public String getCorrect_frag() {
                return correct_frag;
            }

            public Integer getEnd_pos() {
                return end_pos;
            }

            public String getExplain() {
                return explain;
            }

            public Integer getOperation() {
                return operation;
            }

            public String getOri_frag() {
                return ori_frag;
            }

            public void setBegin_pos(Integer begin_pos) {
                this.begin_pos = begin_pos;
            }

            public void setCorrect_frag(String correct_frag) {
                this.correct_frag = correct_frag;
            }

            public void setEnd_pos(Integer end_pos) {
                this.end_pos = end_pos;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public void setOperation(Integer operation) {
                this.operation = operation;
            }

            public void setOri_frag(String ori_frag) {
                this.ori_frag = ori_frag;
            }

            /**
             * Builds a one-line dump with the String fields wrapped in single quotes, and a null
             * field prints as null. For example, begin_pos 3 with correct_frag unset gives
             * ErrorDataBean{begin_pos=3, correct_frag='null', and so on. DetailsBean and the outer
             * class define no toString of their own.
             */
            @Override
            public String toString() {
                return "ErrorDataBean{" +
                        "begin_pos=" + begin_pos +
                        ", correct_frag='" + correct_frag + '\'' +
                        ", end_pos=" + end_pos +
                        ", explain='" + explain + '\'' +
                        ", operation=" + operation +
                        ", ori_frag='" + ori_frag + '\'' +
                        '}';
            }
        }
    }
}
