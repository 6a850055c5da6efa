/* Stand-in for the Meiqia customer-service SDK (com.meiqia), which no registry here serves: a plain stand-in support service. */
package com.meiqia.core.bean;

/** A support message; the stand-in service never has any. */
public class MQMessage {
}
