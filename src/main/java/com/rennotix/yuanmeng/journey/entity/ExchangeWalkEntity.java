package com.rennotix.yuanmeng.journey.entity;

/**
 * Declares no fields of its own. Only what BaseEntity defines is read.
 */
public class ExchangeWalkEntity extends BaseEntity{

}
