/*
 * Holds a set of configuration values, mixing Strings with four boxed Integer fields such as
 * maxinput and thirdcheckcount. The boxed fields stay null when their key is absent, so a missing
 * value is distinct from 0 but cannot be unboxed without a check. The class has no logic: getters
 * return the fields as stored, and any defaulting or parsing of the String values happens in
 * callers.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AppCfgBean {

    private String auditionnumber;

    /**
     * AnswerResponse has a field with the same name, but the two classes share no code and each is
     * filled on its own.
     */
    private String companytype;

    private String customerserviceqrcode;

    private String invitationurl;

    /**
     * Unboxing maxinput into an int while it is null throws NullPointerException. Read it through
     * a null check or with a fallback value.
     */
    private Integer maxinput;

    /**
     * This is the only camel-case name in the class. A name-matching mapper binds it only to the
     * key maxWords, so a key spelled maxwords in lower case would leave it null.
     */
    private Integer maxWords;

    private Integer opporegvalue;

    private String opporeport;

    /**
     * isopenthirdcheck and issensitivecheck are Strings rather than booleans. Their meaning comes
     * from comparing text, and null means the key never arrived.
     */
    private String isopenthirdcheck;

    private String issensitivecheck;

    private String kfurl;

    private String qsyappid;

    private String qsyappsecret;

    private String qyid;

    private String speechvender;

    /**
     * This is boxed like maxinput, so a count of null is not 0, and arithmetic on it needs an
     * explicit null check first.
     */
    private Integer thirdcheckcount;

    private String ttslimit;

    private String tutorialurl;

    private String vipequityimg;

    private String vivoreport;

    private String xiaomireport;

    private String zwpgcishubao;

    public String getAuditionnumber() {
        return auditionnumber;
    }

    public String getCompanytype() {
        return companytype;
    }

    public String getCustomerserviceqrcode() {
        return customerserviceqrcode;
    }

    public String getInvitationurl() {
        return invitationurl;
    }

    public String getIsopenthirdcheck() {
        return isopenthirdcheck;
    }

    public String getIssensitivecheck() {
        return issensitivecheck;
    }

    public String getKfurl() {
        return kfurl;
    }

    public Integer getMaxWords() {
        return maxWords;
    }

    /**
     * Returns the stored reference unchanged, including null; nothing here substitutes a default.
     */
    public Integer getMaxinput() {
        return maxinput;
    }

    public Integer getOpporegvalue() {
        return opporegvalue;
    }

    public String getOpporeport() {
        return opporeport;
    }

    public String getQsyappid() {
        return qsyappid;
    }

    public String getQsyappsecret() {
        return qsyappsecret;
    }

    public String getQyid() {
        return qyid;
    }

    public String getSpeechvender() {
        return speechvender;
    }

    public Integer getThirdcheckcount() {
        return thirdcheckcount;
    }

    public String getTtslimit() {
        return ttslimit;
    }

    public String getTutorialurl() {
        return tutorialurl;
    }

    public String getVipequityimg() {
        return vipequityimg;
    }

    public String getVivoreport() {
        return vivoreport;
    }

    public String getXiaomireport() {
        return xiaomireport;
    }

    public String getZwpgcishubao() {
        return zwpgcishubao;
    }

    public void setAuditionnumber(String auditionnumber) {
        this.auditionnumber = auditionnumber;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    public void setCustomerserviceqrcode(String customerserviceqrcode) {
        this.customerserviceqrcode = customerserviceqrcode;
    }

    public void setInvitationurl(String invitationurl) {
        this.invitationurl = invitationurl;
    }

    public void setIsopenthirdcheck(String isopenthirdcheck) {
        this.isopenthirdcheck = isopenthirdcheck;
    }

    public void setIssensitivecheck(String issensitivecheck) {
        this.issensitivecheck = issensitivecheck;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    /**
     * Passing null is allowed and leaves the same state as a missing key.
     */
    public void setMaxWords(Integer maxWords) {
        this.maxWords = maxWords;
    }

    public void setMaxinput(Integer maxinput) {
        this.maxinput = maxinput;
    }

    public void setOpporegvalue(Integer opporegvalue) {
        this.opporegvalue = opporegvalue;
    }

    public void setOpporeport(String opporeport) {
        this.opporeport = opporeport;
    }

    public void setQsyappid(String qsyappid) {
        this.qsyappid = qsyappid;
    }

    public void setQsyappsecret(String qsyappsecret) {
        this.qsyappsecret = qsyappsecret;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    /**
     * speechvender holds free text, and nothing in this class limits it to a fixed set of values.
     */
    public void setSpeechvender(String speechvender) {
        this.speechvender = speechvender;
    }

    public void setThirdcheckcount(Integer thirdcheckcount) {
        this.thirdcheckcount = thirdcheckcount;
    }

    public void setTtslimit(String ttslimit) {
        this.ttslimit = ttslimit;
    }

    public void setTutorialurl(String tutorialurl) {
        this.tutorialurl = tutorialurl;
    }

    public void setVipequityimg(String vipequityimg) {
        this.vipequityimg = vipequityimg;
    }

    public void setVivoreport(String vivoreport) {
        this.vivoreport = vivoreport;
    }

    public void setXiaomireport(String xiaomireport) {
        this.xiaomireport = xiaomireport;
    }

    public void setZwpgcishubao(String zwpgcishubao) {
        this.zwpgcishubao = zwpgcishubao;
    }

}
