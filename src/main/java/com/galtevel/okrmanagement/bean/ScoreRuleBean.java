/*
 * A subclass that adds no members; it compiles only because the parent class keeps a no-argument
 * constructor.
 */
package com.galtevel.okrmanagement.bean;

public class ScoreRuleBean extends ScoreRuleBaseBean {
}
